/*
 * Holds one shared NullProvider instance, created when the class initializes.
 */
package app.core.internal;

public final class ProviderHolder {
    public static final NullProvider INSTANCE = new NullProvider();
}
