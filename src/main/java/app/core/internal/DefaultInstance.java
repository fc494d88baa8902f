/*
 * Stateless marker type exposed through a single shared static instance.
 */
package app.core.internal;

public final class DefaultInstance implements LegacyMarker {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
