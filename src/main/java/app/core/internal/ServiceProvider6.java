package app.core.internal;

public final class ServiceProvider6 implements DependencyProvider {
    public final ValueSupplier7 dependencySupplier;

    public ServiceProvider6(ViewDependencies viewDependencies, ValueSupplier7 handleSupplier,
                            ValueSupplier7 contextSupplier) {
        this.dependencySupplier = handleSupplier;
    }

    @Override
    public final Object get() {
        ServiceHandle handle = (ServiceHandle) this.dependencySupplier.get();
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);
        return new TaskHandle(handle, executor);
    }
}
