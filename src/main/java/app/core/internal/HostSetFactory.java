package app.core.internal;

// Dagger factory of a host-module set contribution: the one-element set the host module builds (HostFactory.singletonSet)
// over its provider's product.
public final class HostSetFactory implements DependencyProvider {
    public final HostFactory module;
    public final Provider5 provider;

    public HostSetFactory(HostFactory module, Provider5 provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return this.module.singletonSet(this.provider.get());
    }
}
