/*
 * Interface with no members; implementing it only tags a type.
 */
package app.core.internal;

public interface ListenerMarker {
}
