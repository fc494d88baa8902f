package app.core.internal;

public final class ClientFactory2 implements DependencyProvider {
    public ClientFactory2(ValueSupplier7 supplier) {
    }

    @Override
    public final Object get() {
        TaskExecutor executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);
        return new ConfigLoader(executor);
    }
}
