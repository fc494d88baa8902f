/*
 * Empty marker interface; implementing it, as ServiceHolder3 does, adds no methods.
 */
package app.core.internal;

public interface ServiceMarker {
}
