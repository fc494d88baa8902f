/*
 * Supplies a new PageLoadListener on every get, built from whatever the wrapped provider returns
 * after casting it to SetWrapper.
 */
package app.core.internal;

public final class AdapterProvider implements Provider5 {
  public final Provider5 processInfoSourceProvider;

  public AdapterProvider(Provider5 processInfoSourceProvider) {
    this.processInfoSourceProvider = processInfoSourceProvider;
  }

  @Override
  public final Object get() {
    // A value that is not a SetWrapper fails here with a ClassCastException, and a new listener is
    // created on each call.
    return new PageLoadListener((SetWrapper) processInfoSourceProvider.get());
  }
}
