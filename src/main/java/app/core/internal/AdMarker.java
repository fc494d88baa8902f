/*
 * Marker interface with no members, used only as a type tag.
 */
package app.core.internal;

public interface AdMarker {
}
