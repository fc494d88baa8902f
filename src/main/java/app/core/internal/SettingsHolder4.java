/*
 * Holds a single shared ConstantFactory2, created when the class is initialized.
 */
package app.core.internal;

public final class SettingsHolder4 {
    public static final ConstantFactory2 settings = new ConstantFactory2();
}
