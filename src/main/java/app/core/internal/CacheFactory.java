package app.core.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CacheFactory implements DependencyProvider {

  public final ValueSupplier7 contextProvider;
  public final ValueSupplier7 executorProvider;
  public final ValueSupplier7 handlerProvider;

  public CacheFactory(
      ValueSupplier7 contextProvider,
      ValueSupplier7 executorProvider,
      ValueSupplier7 handlerProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public Object get() {
    Context context = (Context) contextProvider.get();
    Executor executor = (Executor) executorProvider.get();
    DispatchHandler handler = (DispatchHandler) handlerProvider.get();
    return new SendDispatcher(context, executor, handler);
  }
}
