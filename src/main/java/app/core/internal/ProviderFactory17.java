package app.core.internal;

public final class ProviderFactory17 implements DependencyProvider {

    public final ValueSupplier7 provider;

    public ProviderFactory17(ModuleRegistry moduleRegistry, ValueSupplier7 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new TaskHandle(
                (ResourceStore) provider.get(), AppExecutors.cachedExecutor);
    }
}
