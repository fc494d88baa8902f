/*
 * A marker interface with no methods; implementing it only lets code recognise a type.
 */
package app.core.internal;

public interface ReadyMarker {}
