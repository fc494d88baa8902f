package app.core.internal;

/** Dagger factory of the caching adapter lookup (a JsonParser that keeps one adapter per source name). */
public final class ProviderFactory19 implements DependencyProvider {
    public final ModuleConfig module;
    public final Provider5 adapterManagerProvider;

    public ProviderFactory19(ModuleConfig module, Provider5 adapterManagerProvider) {
        this.module = module;
        this.adapterManagerProvider = adapterManagerProvider;
    }

    @Override
    public final Object get() {
        return new CachedSourceFactory((AdapterManager) this.adapterManagerProvider.get());
    }
}
