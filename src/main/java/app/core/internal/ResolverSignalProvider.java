package app.core.internal;

import java.util.Set;

// Factory of the signal source StringSetSource (the set of names).
public final class ResolverSignalProvider implements DependencyProvider {
    public final Provider5 resolverProvider;

    public ResolverSignalProvider(Provider5 resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    @Override
    public final Object get() {
        return new StringSetSource((Set) this.resolverProvider.get());
    }
}
