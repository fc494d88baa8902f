/*
 * Marker interface with no methods, so implementing it adds no behavior.
 */
package app.core.internal;

public interface OpaqueMarker {
}
