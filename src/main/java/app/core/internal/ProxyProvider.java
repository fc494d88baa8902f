package app.core.internal;

import app.util.concurrent.ListenableFuture;

public final class ProxyProvider implements DependencyProvider {
    public final ValueSupplier7 provider;

    public ProxyProvider(ValueSupplier7 provider, ValueSupplier7 executor) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        ListenableFuture future = (ListenableFuture) provider.get();
        Executor executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);
        return new PriorityTransform(future, executor);
    }
}
