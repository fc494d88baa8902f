/*
 * Provider that assembles a new RequestDispatcher2 on every get from the shared cached executor
 * plus an executor, resource finder, prefetch tracker and URL builder obtained from its providers.
 */
package app.core.internal;

import ads.webview.client.AppContainer;

import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory2 implements Provider5 {
   public final Provider5 clockProvider;
   public final Provider5 executorProvider;
   public final Provider5 cacheProvider;
   public final Provider5 configProvider;
   public final Provider5 networkProvider;

   public ComponentFactory2(Provider5 clockProvider, Provider5 executorProvider, Provider5 cacheProvider, Provider5 configProvider, Provider5 networkProvider) {
      this.clockProvider = clockProvider;
      this.executorProvider = executorProvider;
      this.cacheProvider = cacheProvider;
      this.configProvider = configProvider;
      this.networkProvider = networkProvider;
   }

   @Override
   public final RequestDispatcher2 get() {
      ListeningExecutor container = AppExecutors.cachedExecutor;
      // The static cached executor is checked first, ahead of any provider call.
      Preconditions.checkNotNull(container);
      // Provider results are cast to the dispatcher's parameter types, so a provider bound to
      // another type fails here with ClassCastException.
      ScheduledExecutorService executor = (ScheduledExecutorService)this.executorProvider.get();
      ResourceFinder finder = (ResourceFinder)this.cacheProvider.get();
      PrefetchTracker tracker = (PrefetchTracker)this.configProvider.get();
      UrlBuilder builder = (UrlBuilder)this.networkProvider.get();
      return new RequestDispatcher2(container, executor, finder, tracker, builder);
   }
}
