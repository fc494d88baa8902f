/*
 * Declares a single method that returns a TaskSource; each implementation decides which instance
 * that is.
 */
package app.core.internal;

public interface ComponentSupplier {
    TaskSource getDefaultInstanceForType();
}
