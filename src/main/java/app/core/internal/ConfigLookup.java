package app.core.internal;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A function that resolves configuration values either from a cache or returns
 * the original value if caching is disabled.
 */
public final class ConfigLookup implements ResultMapper3 {

    public final String key;
    public final RegistrarContext cache;

    /**
     * Constructs a ConfigLookup with the given cache and key.
     *
     * @param cache the ConfigCache used for lookups
     * @param key   the key checked before a cache lookup
     */
    public ConfigLookup(RegistrarContext cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    /**
     * If the cache flag is enabled and a valid cache exists for this key,
     * triggers an async cache lookup. Otherwise, returns the input value immediately.
     *
     * @param input the original config value
     * @return a future containing either the async cache result or the input value
     */
    @Override
    public final ListenableFuture map(Object input) {
        String originalConfig = (String) input;
        Handler2 handler = Handlers.defaultHandler;

        PrefValue cacheFlag = Flags3.cacheFlag;
        boolean cachingEnabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(cacheFlag);
        if (cachingEnabled && cache != null && RegistrarContext.isValidKey(key)) {
            return cache.lookup(originalConfig, AppContainer.INSTANCE.sdkInitializer.appContext);
        }
        return Futures.immediateFuture(originalConfig);
    }
}
