/*
 * Builds one process-wide registry of providers on first request and caches it in a static field.
 * getInstance creates it from the application context and objects held by AppContainer, then
 * starts the session provider and fetches the preference registry. When a flag reads true, it
 * registers each key parsed from a key-list flag and queues one subscription covering them. The
 * constructor wires providers so later ones are built from earlier ones.
 */
package app.core.internal;

import android.content.Context;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;
import app.ads.browser.util.SessionState;
import app.ads.browser.util.SettingsStore;
import app.util.TimeSource;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class ComponentRegistry {
    /**
     * Cached registry. getInstance assigns it while holding the class lock, and once it is
     * non-null it is returned unchanged.
     */
    @GuardedBy("ScionComponent.class")
    @VisibleForTesting
    public static ComponentRegistry instance = null;
    public final TimeSource module;
    public final ProviderSupplier2 contextProvider;
    public final ProviderSupplier2 configProvider;
    public final ProviderSupplier2 clockProvider;
    public final ProviderSupplier2 eventProvider;
    public final ProviderSupplier2 moduleProvider;
    public final ProviderSupplier2 storageProvider;
    public final ProviderSupplier2 schedulerProvider;
    public final ProviderSupplier2 pipelineProvider;

    /**
     * Each factory receives providers assigned above it, so the assignment order must be kept.
     * schedulerProvider is the only derived provider not passed through LazyValue.asLazyProvider.
     */
    public ComponentRegistry(Context context, TimeSource bufferProvider, SessionState prefsStore, RemoteModuleLoader dynamicLinkModule) {
        this.module = bufferProvider;
        this.contextProvider = Providers.of(context);
        this.configProvider = Providers.of(prefsStore);
        this.clockProvider = Providers.of(dynamicLinkModule);
        this.eventProvider = LazyValue.asLazyProvider(new SessionProviderFactory(this.contextProvider, this.configProvider, this.clockProvider));
        this.moduleProvider = Providers.of(bufferProvider);
        this.storageProvider = LazyValue.asLazyProvider(new StorageProviderFactory(this.moduleProvider, this.configProvider, this.clockProvider));
        this.schedulerProvider = new SchedulerProviderFactory(this.moduleProvider, this.storageProvider);
        this.pipelineProvider = LazyValue.asLazyProvider(new PipelineProviderFactory(this.contextProvider, this.schedulerProvider));
    }

    /**
     * The static synchronized modifier already holds ComponentRegistry.class, so the inner block
     * re-enters the same lock. Only the first caller builds the registry; later calls ignore their
     * context argument.
     */
    public static synchronized ComponentRegistry getInstance(Context context) {
        ComponentRegistry registry;
        synchronized (ComponentRegistry.class) {
            if (instance != null) {
                registry = instance;
            } else {
                // The application context is used so the singleton does not keep a shorter-lived
                // context alive.
                Context applicationContext = context.getApplicationContext();
                // Flags3 must be initialized before its flag values are read further down.
                Flags3.initialize(applicationContext);
                AppContainer appContainer = AppContainer.INSTANCE;
                SettingsStore settings = (SettingsStore) appContainer.sdkInitializer.getStore();
                settings.attach(applicationContext);

                Objects.requireNonNull(applicationContext);
                TimeSource buffer = appContainer.timeSource;
                Objects.requireNonNull(buffer);
                RemoteModuleLoader dlmm = appContainer.remoteModuleLoader;
                // dlmm is not null-checked above, so these checks are its only validation before
                // construction.
                Preconditions.checkBuilderRequirement(applicationContext, Context.class);
                Preconditions.checkBuilderRequirement(buffer, TimeSource.class);
                Preconditions.checkBuilderRequirement(settings, SessionState.class);
                Preconditions.checkBuilderRequirement(dlmm, RemoteModuleLoader.class);

                registry = new ComponentRegistry(applicationContext, buffer, settings, dlmm);
                // The registry is published to the static field before the session start and
                // pipeline lookup, which read it back through that field.
                instance = registry;
                ((SessionProvider2) registry.eventProvider.get()).start();
                PreferenceRegistry preferenceRegistry = (PreferenceRegistry) instance.pipelineProvider.get();

                PrefValue serviceEnabled = Flags3.prefsEnabled;
                ParcelHolder parcelHolder = ParcelHolder.instance;

                if ((Boolean) parcelHolder.parcelHelpers.read(serviceEnabled)) {
                    BrowserUtils browserUtils = appContainer.browserUtils;
                    PrefValue prepareFetch = Flags3.keyListPref;
                    String value = (String) parcelHolder.parcelHelpers.read(prepareFetch);
                    Map keyMap = BrowserUtils.parseStringSetMap(value);

                    // The cast requires parseStringSetMap to return a HashMap. Any other Map type
                    // throws ClassCastException here.
                    Iterator<String> it = ((HashMap) keyMap).keySet().iterator();
                    while (it.hasNext()) {
                        preferenceRegistry.register(it.next());
                    }

                    PreferenceSubscription temp = new PreferenceSubscription(preferenceRegistry, keyMap);
                    // The pending list is changed only under the preference registry's own
                    // monitor.
                    synchronized (preferenceRegistry) {
                        preferenceRegistry.pending.add(temp);
                    }
                }
            }
        }
        return registry;
    }
}
