package app.core.internal;

/** Dagger factory of the AdapterManager over the module's Session2 and its provider registry. */
public final class PairFactory implements DependencyProvider {
    public final Provider5 sessionProvider;
    public final Provider5 registryProvider;

    public PairFactory(Provider5 sessionProvider, Provider5 registryProvider) {
        this.sessionProvider = sessionProvider;
        this.registryProvider = registryProvider;
    }

    @Override
    public final Object get() {
        return new AdapterManager((Session2) this.sessionProvider.get(), (ProviderRegistry2) this.registryProvider.get());
    }
}
