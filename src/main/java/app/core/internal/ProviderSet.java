package app.core.internal;

public final class ProviderSet implements DependencyProvider {
    public final ValueSupplier7 configProvider;
    public final ValueSupplier7 authProvider;
    public final ValueSupplier7 clockProvider;
    public final ValueSupplier7 storeProvider;
    public final ValueSupplier7 sessionProvider;
    public final ValueSupplier7 cacheProvider;
    public final ValueSupplier7 pathProvider;

    public ProviderSet(ValueSupplier7 configProvider,
                ValueSupplier7 authProvider,
                ValueSupplier7 storeProvider,
                ValueSupplier7 sessionProvider,
                ValueSupplier7 cacheProvider,
                ValueSupplier7 clockProvider,
                ValueSupplier7 pathProvider) {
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
        return new ServiceBundle(
                (UnmodifiableSet) this.configProvider.get(),
                (SetWrapper) this.authProvider.get(),
                (BundleCollector) this.storeProvider.get(),
                (ImmutableSet2) this.sessionProvider.get(),
                (LockedPairSet) this.cacheProvider.get(),
                ((RequiredProvider) this.clockProvider).requireTarget(),
                ((TargetHolder) this.pathProvider).requireTarget()
        );
    }
}
