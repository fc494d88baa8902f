/*
 * Holds one shared DefaultsImpl, created when the class is initialized.
 */
package app.core.internal;

public final class DefaultsHolder2 {
    public static final DefaultsImpl instance = new DefaultsImpl();
}
