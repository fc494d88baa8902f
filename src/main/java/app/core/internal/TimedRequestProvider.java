package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class TimedRequestProvider implements DependencyProvider {
    public final Provider5 timeProvider;
    public final Provider5 contextProvider;
    public final Provider5 resolverProvider;

    public TimedRequestProvider(Provider5 timeProvider, Provider5 contextProvider, Provider5 resolverProvider) {
        this.timeProvider = timeProvider;
        this.contextProvider = contextProvider;
        this.resolverProvider = resolverProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
