/*
 * Builds a new TaskHandle on every get, pairing the PageLoadListener from the source provider with
 * AppExecutors.directExecutor, so the handle's work runs on the calling thread.
 */
package app.core.internal;

public final class BoundProvider implements Provider5 {
  public final Provider5 sourceProvider;

  public BoundProvider(EmptyHolder16 module,
      Provider5 sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    PageLoadListener source = (PageLoadListener) sourceProvider.get();
    return new TaskHandle(source, AppExecutors.directExecutor);
  }
}
