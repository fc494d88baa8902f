/*
 * Builds a new ResponseLoader on each get from the loader config, the shared
 * AppExecutors.cachedExecutor, a component bundle, an object pool and the loader state. The
 * providers are called in that order each time, and nothing is kept between calls.
 */
package app.core.internal;

public final class ProviderFactory42 implements DependencyProvider {
    public final Provider5 loaderProvider;
    public final Provider5 bundleProvider;
    public final Provider5 poolProvider;
    public final Provider5 stateProvider;

    @Override
    public final Object get() {
        final LoaderConfig loaderConfig = (LoaderConfig) this.loaderProvider.get();
        final AppContextHolder holder = AppExecutors.cachedExecutor;
        // The cached executor goes through Checks.checkNotNull after the loader config is fetched
        // and before the other providers are called.
        Checks.checkNotNull(holder);
        // bundleProvider is cast to ComponentBundleFactory to reach its typed get, so any other
        // provider type throws ClassCastException here.
        final ComponentBundle bundle = ((ComponentBundleFactory) this.bundleProvider).get();
        final ObjectPool pool = (ObjectPool) this.poolProvider.get();
        final LoaderState state = (LoaderState) this.stateProvider.get();
        return new ResponseLoader(loaderConfig, holder, bundle, pool, state);
    }

    public ProviderFactory42(final Provider5 loaderProvider, final Provider5 unusedProvider, final Provider5 bundleProvider, final Provider5 poolProvider, final Provider5 stateProvider) {
        this.loaderProvider = loaderProvider;
        this.bundleProvider = bundleProvider;
        this.poolProvider = poolProvider;
        this.stateProvider = stateProvider;
    }
}
