package app.core.internal;

public final class WrappedServiceFactory implements Factory {
    public final ValueSupplier7 provider;

    public WrappedServiceFactory(ValueSupplier7 valueSupplier7) {
        this.provider = valueSupplier7;
    }

    @Override
    public final Object get() {
        return new WrappedService(new MediaAspect(((ValueProvider3) ((LazyValueFactory) this.provider).source).getState()));
    }
}
