package app.core.internal;

public final class MinusOneSupplier implements Supplier {
  public static final MinusOneSupplier INSTANCE = new MinusOneSupplier();

  @Override
  public final Object get() {
    return -1;
  }
}
