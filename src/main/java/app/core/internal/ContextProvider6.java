/*
 * Builds a new ConfigKeyFactory on every get call from eight injected providers, reading each one
 * when get runs rather than at construction. The context, settings and source providers are cast
 * to concrete types and read through their own methods, so they must be those types or get throws
 * ClassCastException. The other providers are read through get and cast to the expected value
 * types.
 */
package app.core.internal;

public final class ContextProvider6 implements DependencyProvider {
    public final Provider5 cacheProvider;
    public final Provider5 configProvider;
    public final Provider5 bundleProvider;
    public final Provider5 statsProvider;
    public final Provider5 sourceProvider;
    public final Provider5 contextProvider;
    public final Provider5 settingsProvider;
    public final Provider5 nameProvider;

    @Override
    public final Object get() {
        return new ConfigKeyFactory(((ContextProvider9) this.contextProvider).requireContext(), ((StringProvider2) this.settingsProvider).get(), (String) this.nameProvider.get(), (PlaybackListener2) this.bundleProvider.get(), (StatsReporter) this.statsProvider.get(), ((ValueProvider4) this.sourceProvider).getSource(), (RequestParams) this.configProvider.get(), (CacheHolder) this.cacheProvider.get());
    }

    /**
     * The parameter order differs from the field order.
     */
    public ContextProvider6(Provider5 contextProvider, Provider5 settingsProvider, Provider5 nameProvider, Provider5 bundleProvider, Provider5 statsProvider, Provider5 sourceProvider, Provider5 configProvider, Provider5 cacheProvider) {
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
