package app.core.internal;

public final class ProxyFactory implements DependencyProvider {
    public final ValueSupplier7 provider;

    public ProxyFactory(ValueSupplier7 activity, ValueSupplier7 connectivityProvider) {
        this.provider = activity;
    }

    @Override
    public final Object get() {
        ReadyStateNotifier componentActivity = (ReadyStateNotifier) this.provider.get();
        ListeningExecutor listeningExecutor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(listeningExecutor);
        return new TaskHandle(componentActivity, listeningExecutor);
    }
}
