package app.core.internal;

public final class SingleProvider implements DependencyProvider {

    public final ValueSupplier7 provider;

    public SingleProvider(ValueSupplier7 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new SignalStore((ClickUrlRewriter) provider.get());
    }
}
