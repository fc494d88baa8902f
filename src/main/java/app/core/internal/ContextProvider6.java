package app.core.internal;

public final class ContextProvider6 implements DependencyProvider {
    public final ValueSupplier7 cacheProvider;
    public final ValueSupplier7 configProvider;
    public final ValueSupplier7 bundleProvider;
    public final ValueSupplier7 statsProvider;
    public final ValueSupplier7 sourceProvider;
    public final ValueSupplier7 contextProvider;
    public final ValueSupplier7 settingsProvider;
    public final ValueSupplier7 nameProvider;

    @Override
    public final Object get() {
        return new SessionContext(((ContextProvider9) this.contextProvider).requireContext(), ((StringProvider2) this.settingsProvider).get(), (String) this.nameProvider.get(), (PlaybackListener2) this.bundleProvider.get(), (StatsReporter) this.statsProvider.get(), ((ValueProvider4) this.sourceProvider).getSource(), (ConfigParams) this.configProvider.get(), (CacheHolder) this.cacheProvider.get());
    }

    public ContextProvider6(ValueSupplier7 contextProvider, ValueSupplier7 settingsProvider, ValueSupplier7 nameProvider, ValueSupplier7 bundleProvider, ValueSupplier7 statsProvider, ValueSupplier7 sourceProvider, ValueSupplier7 configProvider, ValueSupplier7 cacheProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.nameProvider = nameProvider;
        this.bundleProvider = bundleProvider;
        this.sourceProvider = sourceProvider;
        this.statsProvider = statsProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
    }
}
