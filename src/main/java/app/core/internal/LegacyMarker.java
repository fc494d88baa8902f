/*
 * Deprecated marker interface with no members, so implementing it adds no behavior.
 */
package app.core.internal;

@Deprecated
public interface LegacyMarker {}
