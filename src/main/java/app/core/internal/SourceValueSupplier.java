package app.core.internal;

public final class SourceValueSupplier implements DependencyProvider {
    public final ListenerSource source;

    public SourceValueSupplier(ListenerSource listenerSource) {
        this.source = listenerSource;
    }

    @Override
    public final Object get() {
        return this.source.value;
    }
}
