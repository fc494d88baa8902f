package app.core.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory2 implements Factory {
   public final ValueSupplier7 clockProvider;
   public final ValueSupplier7 executorProvider;
   public final ValueSupplier7 cacheProvider;
   public final ValueSupplier7 configProvider;
   public final ValueSupplier7 networkProvider;

   public ComponentFactory2(ValueSupplier7 clockProvider, ValueSupplier7 executorProvider, ValueSupplier7 cacheProvider, ValueSupplier7 configProvider, ValueSupplier7 networkProvider) {
      this.clockProvider = clockProvider;
      this.executorProvider = executorProvider;
      this.cacheProvider = cacheProvider;
      this.configProvider = configProvider;
      this.networkProvider = networkProvider;
   }

   @Override
   public final RequestDispatcher2 get() {
      AppContainer container = AppContainerHolder.instance;
      Preconditions.checkNotNull(container);
      ScheduledExecutorService executor = (ScheduledExecutorService)this.executorProvider.get();
      ResourceFinder finder = (ResourceFinder)this.cacheProvider.get();
      PrefetchTracker tracker = (PrefetchTracker)this.configProvider.get();
      UrlBuilder builder = (UrlBuilder)this.networkProvider.get();
      return new RequestDispatcher2(container, executor, finder, tracker, builder);
   }
}
