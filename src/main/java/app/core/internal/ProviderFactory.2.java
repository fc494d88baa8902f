package app.core.internal;

public final class ProviderFactory implements DependencyProvider {
    public final ValueSupplier7 provider;

    public ProviderFactory(ValueSupplier7 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new SessionController(((ResultCallback10) provider.get()));
    }
}
