/*
 * Provider that, on each get, builds a new TaskHandle from the event dispatcher and then the
 * executor supplied by its two inner providers.
 */
package app.core.internal;

import java.util.concurrent.Executor;

public final class ExecutorSupplier implements Provider5 {
  public final Provider5 executorProvider;

  public final Provider5 provider;

  public ExecutorSupplier(Provider5 eventDispatcherProvider, Provider5 backgroundExecutorProvider) {
    this.provider = eventDispatcherProvider;
    this.executorProvider = backgroundExecutorProvider;
  }

  @Override
  public final Object get() {
    EventDispatcher4 EventDispatcher4 = (EventDispatcher4) this.provider.get();
    Executor executor = (Executor) this.executorProvider.get();
    return new TaskHandle(EventDispatcher4, executor);
  }
}
