/*
 * Holds a single DefaultFactory, created when the class is initialized and shared through a static
 * field.
 */
package app.core.internal;

public final class SharedInstances3 {
    public static final DefaultFactory instance = new DefaultFactory();
}
