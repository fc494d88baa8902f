/*
 * Shares one ObjectFactory, created on class initialization, among all callers.
 */
package app.core.internal;

public final class SettingsHolder {
    public static final ObjectFactory defaults;

    static {
        defaults = new ObjectFactory();
    }
}
