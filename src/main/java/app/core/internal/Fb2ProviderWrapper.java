package app.core.internal;

public final class Fb2ProviderWrapper implements DependencyProvider {
    public final ValueSupplier7 provider;

    public Fb2ProviderWrapper(ValueSupplier7 valueSupplier7) {
        this.provider = valueSupplier7;
    }

    @Override
    public final Object get() {
        return new ForwardingListenerHub((ListenerSource) this.provider.get());
    }
}
