/*
 * Holds one SharedValue, created when the class loads and shared by all callers.
 */
package app.core.internal;

public final class SharedHolder2 {
    public static final SharedValue INSTANCE = new SharedValue();
}
