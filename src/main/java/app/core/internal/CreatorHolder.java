/*
 * Holds one shared ConstantProvider instance, created when the class loads.
 */
package app.core.internal;

public final class CreatorHolder {
    public static final ConstantProvider INSTANCE = new ConstantProvider();
}
