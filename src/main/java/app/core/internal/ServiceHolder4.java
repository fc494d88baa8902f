/*
 * Holds one FlagState, created when the class loads and shared by every reader of instance.
 */
package app.core.internal;

public final class ServiceHolder4 {
    public static final FlagState instance = new FlagState();
}
