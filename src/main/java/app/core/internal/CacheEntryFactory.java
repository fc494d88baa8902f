/*
 * Builds a new SourceEntry on each get call from three providers: the request id on the first
 * provider's source, a Decoder fetched from the second, and the state of the third. The casts only
 * succeed when the first provider is a ProviderAdapter2 and the third a ValueProvider3.
 */
package app.core.internal;

public final class CacheEntryFactory implements DependencyProvider {
    public final Provider5 configProvider;
    public final Provider5 paramsProvider;
    public final Provider5 sourceProvider;

    public CacheEntryFactory(Provider5 provider, Provider5 provider2, Provider5 provider3) {
        this.configProvider = provider;
        this.paramsProvider = provider2;
        this.sourceProvider = provider3;
    }

    @Override
    public final Object get() {
        String applicationCode = ((ProviderAdapter2) this.configProvider).source.requestId;
        Decoder decoder = (Decoder) this.paramsProvider.get();
        ValueProvider3 value = (ValueProvider3) this.sourceProvider;
        ResultB callback = value.getState();
        return new SourceEntry(applicationCode, decoder, callback);
    }
}
