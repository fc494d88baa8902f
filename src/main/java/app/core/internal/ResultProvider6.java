package app.core.internal;

public final class ResultProvider6 implements DependencyProvider {
    public final ValueSupplier7 source;

    public ResultProvider6(ValueSupplier7 source) {
        this.source = source;
    }

    @Override
    public final ConfigRefresher get() {
        ProviderSource providerSource = (ProviderSource) this.source;
        return new ConfigRefresher(providerSource.get());
    }
}
