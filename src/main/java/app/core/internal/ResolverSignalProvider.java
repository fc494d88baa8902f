package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class ResolverSignalProvider implements DependencyProvider {
    public final Provider5 resolverProvider;

    public ResolverSignalProvider(Provider5 resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
