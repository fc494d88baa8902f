/*
 * Builds a request Factory from three providers, returning a bare CachedProvider when flags turn
 * the full chain off. Otherwise it gets a primary engine from the registry and wires that engine's
 * event listener and dispatcher through caching and chained-loader wrappers into a
 * CachedRequestHandler. That handler and its retry loader use the shared cached executor.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import android.content.Context;
import app.ads.browser.util.SettingsStore;

public final class ProviderFactory5 implements Provider5 {
    public final Provider5 contextProvider;
    public final Provider5 configProvider;
    public final Provider5 serviceProvider;

    public ProviderFactory5(Provider5 contextProvider, Provider5 configProvider,
                            Provider5 serviceProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Factory get() {
        Context context = (Context) contextProvider.get();
        EventSource loggerConfig = (EventSource) configProvider.get();
        EngineRegistry serviceLoggerFactory = (EngineRegistry) serviceProvider.get();

        // This flag chooses between asking the store via getConfig and reading its stored config
        // field under the store's lock.
        boolean liveFetch = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.liveConfigKey);
        SettingsStore appSettings = (SettingsStore) AppContainer.INSTANCE.sdkInitializer.getStore();
        ConfigResult configResult;
        if (liveFetch) {
            configResult = appSettings.getConfig();
        } else {
            // The lock guards only this direct field read; the getConfig branch takes no lock
            // here.
            synchronized (appSettings.lock) {
                configResult = appSettings.config;
            }
        }
        // A null config counts as not enabled.
        boolean configEnabled = configResult != null && configResult.enabled;

        // Off when retries are disabled, or when the fallback flag is set and the config is not enabled.
        boolean disabled = ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.retryKey)).intValue() <= 0
                || ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.fallbackKey) && !configEnabled);
        // Example: a retry value of 0 disables regardless of config; retry 3 with the fallback
        // flag on and a null config also disables; retry 3 with the fallback flag off builds the
        // full chain.
        if (disabled) {
            return new CachedProvider();
        }
        RequestFactory requestFactory = new RequestFactory();
        // The new RequestFactory reaches the engine only through this Wrapper.
        Wrapper dispatchFuture = new Wrapper(requestFactory);

        ConfigPair2 serviceLogger = serviceLoggerFactory.getEngine(
                EngineType.primary, context, loggerConfig, dispatchFuture);
        CachedProvider cachedProvider = new CachedProvider();
        CachedRequestHandler2 cachingFactory = new CachedRequestHandler2(cachedProvider);
        EventListener3 errorReporter = serviceLogger.first;
        // The same executor holder goes to both the retry loader and the returned handler.
        AppContextHolder appContextHolder = AppExecutors.cachedExecutor;
        ChainedLoader2 retryFactory =
                new ChainedLoader2(errorReporter, appContextHolder);
        RequestDispatcher sessionFactory = serviceLogger.second;
        // Casts the engine's first element to DefaultEventListener; any other type throws
        // ClassCastException here.
        String serviceName = ((DefaultEventListener) serviceLogger.first).config.text;
        return new CachedRequestHandler(cachingFactory, retryFactory, sessionFactory, serviceName,
                appContextHolder);
    }
}
