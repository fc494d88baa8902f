/*
 * Marker interface that declares no methods.
 */
package app.core.internal;

public interface EmptyMarker4 {
}
