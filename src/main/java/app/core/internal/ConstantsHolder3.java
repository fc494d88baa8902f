/*
 * Exposes one shared NullProvider instance, created when the class is initialized.
 */
package app.core.internal;

public final class ConstantsHolder3 {
    public static final NullProvider INSTANCE = new NullProvider();
}
