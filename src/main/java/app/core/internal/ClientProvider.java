/*
 * Assembles a ResourceFinder on each get call from six injected providers: it reads a value from
 * each, fills a component builder obtained from the first value, builds it and returns the
 * null-checked finder from the resulting map factory. Nothing is cached, so each call runs the
 * build again.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

public final class ClientProvider implements Provider5 {
    public final Provider5 bundleProvider;
    public final Provider5 clientProvider;
    public final Provider5 configProvider;
    public final Provider5 policyProvider;
    public final Provider5 storageProvider;
    public final Provider5 timerProvider;

    public ClientProvider(Provider5 clientProvider, Provider5 configProvider, Provider5 timerProvider, Provider5 storageProvider, Provider5 bundleProvider, Provider5 policyProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.timerProvider = timerProvider;
        this.storageProvider = storageProvider;
        this.bundleProvider = bundleProvider;
        this.policyProvider = policyProvider;
    }

    @Override
    public Object get() {
        SecondValue secondValue = (SecondValue) this.clientProvider.get();
        // Four of the providers are cast to concrete provider types and read directly, so a
        // provider of another type fails here with ClassCastException.
        LoadParams loadParams = ((SnapshotProvider) this.configProvider).getSnapshot();
        ConfigSnapshot configSnapshot = ((UsageProvider) this.timerProvider).usage;
        PairHolder2 pairHolder2 = ((ConstantSupplier3) this.storageProvider).value;
        DelayedTimer delayedTimer = ((ScheduledProvider) this.bundleProvider).get();
        PrefetchTracker prefetchTracker = (PrefetchTracker) this.policyProvider.get();
        ComponentBuilder3 componentBuilder = secondValue.newComponentBuilder3();
        componentBuilder.storageModule = new LaunchConfig(loadParams);
        componentBuilder.dataModule = configSnapshot;
        componentBuilder.appModule = pairHolder2;
        // The network, view and session modules get holders of null, with the session one pairing
        // the timer with null.
        componentBuilder.networkModule = new NullableHolder(null);
        componentBuilder.sessionModule = new ResourcePair(delayedTimer, null);
        componentBuilder.viewModule = new ViewGroupHolder(null);
        // The cache module is set only when the cacheEnabled flag reads true; otherwise the
        // builder is built without it.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.cacheEnabled)) {
            componentBuilder.cacheModule = new SessionHolder(prefetchTracker);
        }
        ResourceFinder resourceFinder = (ResourceFinder) ((ServiceGraph) componentBuilder.build()).mapFactory.get();
        ErrorReporter.checkNotNull(resourceFinder);
        return resourceFinder;
    }
}
