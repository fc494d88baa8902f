package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class UriSignalProvider implements DependencyProvider {
    public final Provider5 uriProvider;
    public final Provider5 timeProvider;
    public final Provider5 contextProvider;

    public UriSignalProvider(Provider5 uriProvider, Provider5 timeProvider, Provider5 contextProvider) {
        this.uriProvider = uriProvider;
        this.timeProvider = timeProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
