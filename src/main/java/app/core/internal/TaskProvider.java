package app.core.internal;

public final class TaskProvider implements DependencyProvider {
    public final ValueSupplier7 provider;

    public TaskProvider(ValueSupplier7 provider, ValueSupplier7 errorHandlerProvider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        TaskSource task = (TaskSource)this.provider.get();
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);
        return new TaskHandle(task, executor);
    }
}
