/*
 * Holds one shared FactoryProvider instance, created when the class initializes.
 */
package app.core.internal;

public final class FactoryHolder {
    public static final FactoryProvider INSTANCE = new FactoryProvider();
}
