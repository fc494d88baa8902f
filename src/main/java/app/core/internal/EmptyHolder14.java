/*
 * Exposes one shared EMPTY instance, built once when the interface initializes.
 */
package app.core.internal;

public interface EmptyHolder14 {
   EmptyHolder14 EMPTY = new EmptyHolderImpl();
}
