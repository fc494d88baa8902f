/*
 * Holds one shared NameSupplier, created when the class loads.
 */
package app.core.internal;

public final class DefaultFactoryHolder {
  public static final NameSupplier INSTANCE = new NameSupplier();
}
