/*
 * Builds a new NativeAdData on every get from a request id, a Decoder, a ResultB state and a
 * ConfigEditor, each taken from its own provider.
 */
package app.core.internal;

public final class ConfigSupplier implements Provider5 {
    public final Provider5 requestSupplier;
    public final Provider5 rulesSupplier;
    public final Provider5 paramsSupplier;
    public final Provider5 contextSupplier;

    @Override
    public final Object get() {
        // Two providers are not called through get but cast to concrete types and read directly,
        // so they must be a ProviderAdapter2 and a ValueProvider3, or a ClassCastException
        // follows.
        String identifier = ((ProviderAdapter2) this.requestSupplier).source.requestId;
        Decoder decoder = (Decoder) this.rulesSupplier.get();
        ResultB state = ((ValueProvider3) this.paramsSupplier).getState();
        ConfigEditor editor = (ConfigEditor) this.contextSupplier.get();
        return new NativeAdData(identifier, decoder, state, editor);
    }

    public ConfigSupplier(Provider5 requestProvider, Provider5 rulesProvider, Provider5 paramsProvider, Provider5 contextProvider) {
        this.requestSupplier = requestProvider;
        this.rulesSupplier = rulesProvider;
        this.paramsSupplier = paramsProvider;
        this.contextSupplier = contextProvider;
    }
}
