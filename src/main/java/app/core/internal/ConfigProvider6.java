package app.core.internal;

public final class ConfigProvider6 implements DependencyProvider {
    public final ValueSupplier7 configProvider;
    public final ValueSupplier7 settingsProvider;
    public final ValueSupplier7 contextProvider;

    public ConfigProvider6(ValueSupplier7 configProvider,
                           ValueSupplier7 settingsProvider,
                           ValueSupplier7 contextProvider) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        String id = ((ProviderAdapter2) this.configProvider).source.id;
        Decoder info = (Decoder) this.settingsProvider.get();
        ResultB state = ((ValueProvider3) this.contextProvider).getState();
        return new RequestInfo2(id, info, state);
    }
}
