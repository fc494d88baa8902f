/*
 * Marker interface with no methods. Implementers only declare the type.
 */
package app.core.internal;

public interface Mutable {
}
