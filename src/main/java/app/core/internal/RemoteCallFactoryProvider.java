/*
 * Builds a new RemoteCallFactory on every get(). It combines the cached executor from AppExecutors
 * with values pulled from its injected providers. Each provider is queried at call time, so
 * whether a value is fresh or shared depends on that provider.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class RemoteCallFactoryProvider implements Provider5 {
    public final Provider5 appProvider;
    public final ValueProvider contextProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider registryProvider;
    public final ValueProvider configCacheProvider;
    public final ValueProvider adapterManagerProvider;
    public final ValueProvider stringProvider;
    public final ValueProvider counterStoreProvider;

    // The first provider is accepted but not used.
    public RemoteCallFactoryProvider(ValueProvider unusedProvider, ValueProvider executorProvider, ValueProvider stringProvider, ValueProvider configCacheProvider, ValueProvider contextProvider, ValueProvider appProvider, ValueProvider registryProvider, ValueProvider adapterManagerProvider, ValueProvider counterStoreProvider) {
        this.executorProvider = executorProvider;
        this.stringProvider = stringProvider;
        this.configCacheProvider = configCacheProvider;
        this.contextProvider = contextProvider;
        this.appProvider = appProvider;
        this.registryProvider = registryProvider;
        this.adapterManagerProvider = adapterManagerProvider;
        this.counterStoreProvider = counterStoreProvider;
    }

    @Override
    public final Object get() {
        AppContextHolder executor = AppExecutors.cachedExecutor;
        ErrorReporter.checkNotNull(executor);
        // Each value is cast to the parameter type RemoteCallFactory expects, so providers wired
        // in the wrong order fail with ClassCastException. The app provider is not called through
        // get(); it is cast to ValueProvider4, and its source is passed instead.
        return new RemoteCallFactory(executor, (ScheduledExecutorService) this.executorProvider.get(), (String) this.stringProvider.get(), (ConfigCache) this.configCacheProvider.get(), (Context) this.contextProvider.get(), ((ValueProvider4) this.appProvider).getSource(), (NamedRegistry) this.registryProvider.get(), (AdapterManager) this.adapterManagerProvider.get(), (EventCounterStore) this.counterStoreProvider.get());
    }
}
