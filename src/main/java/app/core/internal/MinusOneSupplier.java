/*
 * Stateless Provider5 singleton whose get always returns the boxed Integer -1.
 */
package app.core.internal;

public final class MinusOneSupplier implements Provider5 {
  public static final MinusOneSupplier INSTANCE = new MinusOneSupplier();

  @Override
  public final Object get() {
    return -1;
  }
}
