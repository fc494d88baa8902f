/*
 * Assembles a DownloadTaskFactory from six providers. Each dependency is resolved when get() is
 * called, so every call yields a new factory built from current provider values.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class WorkerFactory implements Provider5 {

  public final Provider5 uploadProvider;
  public final Provider5 contextProvider;
  public final Provider5 executorProvider;
  public final Provider5 clockProvider;
  public final Provider5 keyProvider;
  public final Provider5 extraProvider;

  public WorkerFactory(
      Provider5 uploadProvider,
      Provider5 contextProvider,
      Provider5 executorProvider,
      Provider5 clockProvider,
      Provider5 keyProvider,
      Provider5 extraProvider) {
    this.uploadProvider = uploadProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.clockProvider = clockProvider;
    this.keyProvider = keyProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public final DownloadTaskFactory get() {
    // The key provider is never called through get(); it is cast to ValueProvider4 and asked for
    // its clock, so any other type throws ClassCastException.
    return new DownloadTaskFactory(
        (RendererFactory2) uploadProvider.get(),
        (Context) contextProvider.get(),
        (Executor) executorProvider.get(),
        (SessionFactory7) clockProvider.get(),
        ((ValueProvider4) keyProvider).getClock(),
        (JsonMapper) extraProvider.get());
  }
}
