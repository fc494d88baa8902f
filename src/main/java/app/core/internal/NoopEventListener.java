/*
 * Implements ConfigMarker without declaring any members of its own.
 */
package app.core.internal;

public final class NoopEventListener implements ConfigMarker {
}
