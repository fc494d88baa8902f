package app.core.internal;

public final class Fb2SinkProvider implements DependencyProvider {
    public final ValueSupplier7 provider;

    public Fb2SinkProvider(ValueSupplier7 valueSupplier7) {
        this.provider = valueSupplier7;
    }

    @Override
    public final Object get() {
        return new EventRouter((ListenerSource) this.provider.get());
    }
}
