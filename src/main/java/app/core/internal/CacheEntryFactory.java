package app.core.internal;

public final class CacheEntryFactory implements DependencyProvider {
    public final ValueSupplier7 configProvider;
    public final ValueSupplier7 paramsProvider;
    public final ValueSupplier7 sourceProvider;

    public CacheEntryFactory(ValueSupplier7 provider, ValueSupplier7 provider2, ValueSupplier7 provider3) {
        this.configProvider = provider;
        this.paramsProvider = provider2;
        this.sourceProvider = provider3;
    }

    @Override
    public final Object create() {
        String applicationCode = ((ProviderAdapter2) this.configProvider).source.key;
        Decoder decoder = (Decoder) this.paramsProvider.get();
        ValueProvider3 value = (ValueProvider3) this.sourceProvider;
        ResultB callback = value.getState();
        return new SourceEntry(applicationCode, decoder, callback);
    }
}
