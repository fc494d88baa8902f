package app.core.internal;

/** Dagger factory of the adapter lookup (a JsonParser) the runtime resolves ad-source entries with. */
public final class ResultFactory2 implements DependencyProvider {
    public final ModuleConfig module;
    public final Provider5 adapterManagerProvider;

    public ResultFactory2(ModuleConfig module, Provider5 adapterManagerProvider) {
        this.module = module;
        this.adapterManagerProvider = adapterManagerProvider;
    }

    @Override
    public final Object get() {
        return new ItemFactory((AdapterManager) this.adapterManagerProvider.get());
    }
}
