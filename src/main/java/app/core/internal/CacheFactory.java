/*
 * Builds a new SendDispatcher on each get call from values drawn from three providers.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CacheFactory implements DependencyProvider {

  public final Provider5 contextProvider;
  public final Provider5 executorProvider;
  public final Provider5 handlerProvider;

  public CacheFactory(
      Provider5 contextProvider,
      Provider5 executorProvider,
      Provider5 handlerProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public Object get() {
    // Every call queries each provider again, in the order context, executor, handler; a value of
    // the wrong type fails its cast with ClassCastException.
    Context context = (Context) contextProvider.get();
    Executor executor = (Executor) executorProvider.get();
    AdRequestFactory handler = (AdRequestFactory) handlerProvider.get();
    return new SendDispatcher(context, executor, handler);
  }
}
