/*
 * Holds one shared EmptyStringProvider, created once when the class loads.
 */
package app.core.internal;

public final class DefaultsHolder {
    public static final EmptyStringProvider defaultHelper = new EmptyStringProvider();
}
