/*
 * Holds one shared DefaultsImpl, created when the class is first loaded.
 */
package app.core.internal;

public final class DefaultsHolder {
    public static final DefaultsImpl INSTANCE = new DefaultsImpl();
}
