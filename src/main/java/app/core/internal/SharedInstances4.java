/*
 * Holds one shared ViewModelFactory, created at class initialization.
 */
package app.core.internal;

public final class SharedInstances4 {
    public static final ViewModelFactory instance = new ViewModelFactory();
}
