/*
 * Provider that, on each get, wraps the inner provider's PlaybackListener2 in a new TaskHandle
 * paired with AppExecutors.directExecutor.
 */
package app.core.internal;

public final class WrappedSupplier implements Provider5 {
  public final Provider5 provider;

  public WrappedSupplier(NoOpHolder remoteAttachable, Provider5 provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    PlaybackListener2 worker = (PlaybackListener2) this.provider.get();
    return new TaskHandle(worker, AppExecutors.directExecutor);
  }
}
