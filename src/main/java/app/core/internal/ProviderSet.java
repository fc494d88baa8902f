/*
 * Builds a new ServiceBundle3 on each get by taking one value from each of seven providers. Five
 * are read through get and cast to the expected types. The clock and path providers are instead
 * cast to RequiredProvider and TaskSupplier, so the objects passed in for them must implement
 * those interfaces or get throws ClassCastException.
 */
package app.core.internal;

public final class ProviderSet implements DependencyProvider {
    public final Provider5 configProvider;
    public final Provider5 authProvider;
    public final Provider5 clockProvider;
    public final Provider5 storeProvider;
    public final Provider5 sessionProvider;
    public final Provider5 cacheProvider;
    public final Provider5 pathProvider;

    public ProviderSet(Provider5 configProvider,
                Provider5 authProvider,
                Provider5 storeProvider,
                Provider5 sessionProvider,
                Provider5 cacheProvider,
                Provider5 clockProvider,
                Provider5 pathProvider) {
        this.configProvider = configProvider;
        this.authProvider = authProvider;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.pathProvider = pathProvider;
    }

    @Override
    public final Object get() {
        // Every call fetches fresh values, so whether bundles share parts depends on the
        // providers.
        return new ServiceBundle3(
                (Repository) this.configProvider.get(),
                (SetWrapper) this.authProvider.get(),
                (BundleCollector) this.storeProvider.get(),
                (Tokens) this.sessionProvider.get(),
                (LockedPairSet) this.cacheProvider.get(),
                ((RequiredProvider) this.clockProvider).requireTarget(),
                ((TaskSupplier) this.pathProvider).requireValue()
        );
    }
}
