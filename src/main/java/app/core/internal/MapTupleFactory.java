package app.core.internal;

public final class MapTupleFactory implements DependencyProvider {

    public final ValueSupplier7 byNameProvider;
    public final ValueSupplier7 byAliasProvider;
    public final ValueSupplier7 byIndexProvider;
    public final ValueSupplier7 fallbackSourceProvider;
    public final ValueSupplier7 configProvider;

    public MapTupleFactory(
            ValueSupplier7 byNameProvider,
            ValueSupplier7 byAliasProvider,
            ValueSupplier7 byIndexProvider,
            ValueSupplier7 fallbackSourceProvider,
            ValueSupplier7 configProvider) {
        this.byNameProvider = byNameProvider;
        this.byAliasProvider = byAliasProvider;
        this.byIndexProvider = byIndexProvider;
        this.fallbackSourceProvider = fallbackSourceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new ProviderRegistry3(
                ((MapProvider) byNameProvider).get(),
                ((MapProvider) byAliasProvider).get(),
                ((MapProvider) byIndexProvider).get(),
                fallbackSourceProvider,
                ((ConfigModule) configProvider).provideConfig());
    }
}
