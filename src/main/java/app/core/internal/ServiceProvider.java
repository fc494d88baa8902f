/*
 * Builds a Factory from an injected Context, EngineSettings and EngineRegistry. It reads the
 * current ConfigResult from the global SettingsStore. It returns a plain CachedProvider when
 * ENGINE_LIMIT is not positive, or when REQUIRE_ENABLED is set and the config is absent or
 * disabled. Otherwise it creates a PRIMARY engine session and wraps its listener, dispatcher and
 * model id, together with the shared cached executor, into a CachedRequestHandler.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import android.content.Context;
import app.ads.browser.util.SettingsStore;

public final class ServiceProvider implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 settingsProvider;
    public final Provider5 adProvider;

    public ServiceProvider(Provider5 contextProvider, Provider5 settingsProvider, Provider5 adProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.adProvider = adProvider;
    }

    @Override
    public final Factory get() {
        Context context = (Context)this.contextProvider.get();
        EngineSettings settings = (EngineSettings)this.settingsProvider.get();
        EngineRegistry registry = (EngineRegistry)this.adProvider.get();
        ConfigResult config1;
        // When UNSYNCHRONIZED_SETTINGS is on, the config comes from getConfig(). Otherwise
        // store.config is read while holding store.lock.
        if ((Boolean)ParcelHolder.instance.parcelHelpers.get(Flags3.UNSYNCHRONIZED_SETTINGS)) {
            config1 = ((SettingsStore)AppContainer.INSTANCE.settingsProvider.get()).getConfig();
        } else {
            SettingsStore store = (SettingsStore)AppContainer.INSTANCE.settingsProvider.get();
            synchronized (store.lock) {
                config1 = store.config;
            }
        }
        // A missing config counts as disabled.
        boolean enabled = config1 == null ? false : config1.enabled;
        // && binds tighter than ||, so a limit of 0 or less alone is enough for the fallback. For
        // example, limit 3 with REQUIRE_ENABLED true and no config also gives the fallback.
        if(((Integer)ParcelHolder.instance.parcelHelpers.get(Flags3.ENGINE_LIMIT)) <= 0 || (((Boolean)ParcelHolder.instance.parcelHelpers.get(Flags3.REQUIRE_ENABLED))) && (!enabled)) {
            return new CachedProvider();
        }

        RequestFactory policy = new RequestFactory();
        EngineSession engine = registry.create(EngineType.PRIMARY, context, settings, new Wrapper(policy));
        CachedProvider buffer = new CachedProvider();
        CachedRequestHandler2 wrapped = new CachedRequestHandler2(buffer);
        EventListener3 sampler = engine.listener;
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        ChainedLoader2 chain = new ChainedLoader2(sampler, executor);
        RequestDispatcher client = engine.dispatcher;
        // The cast to EngineListener throws ClassCastException if the engine's listener is of
        // another type.
        String modelId = ((EngineListener)engine.listener).config.modelId;
        return new CachedRequestHandler(wrapped, chain, client, modelId, executor);
    }
}
