/*
 * Builds a RequestInfo2 from a request id, a decoder and a state, each taken from one of the three
 * providers.
 */
package app.core.internal;

public final class ConfigProvider6 implements DependencyProvider {
    public final Provider5 configProvider;
    public final Provider5 settingsProvider;
    public final Provider5 contextProvider;

    public ConfigProvider6(Provider5 configProvider,
                           Provider5 settingsProvider,
                           Provider5 contextProvider) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The id and the state come from the providers' own field and method rather than from get,
        // so those providers must be a ProviderAdapter2 and a ValueProvider3.
        String id = ((ProviderAdapter2) this.configProvider).source.requestId;
        Decoder info = (Decoder) this.settingsProvider.get();
        ResultB state = ((ValueProvider3) this.contextProvider).getState();
        return new RequestInfo2(id, info, state);
    }
}
