/*
 * Holds one shared StringSupplier, created when the class is initialised.
 */
package app.core.internal;

public final class SharedInstances5 {
    public static final StringSupplier defaultInstance = new StringSupplier();
}
