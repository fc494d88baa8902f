package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class ContextSignalProvider implements DependencyProvider {
    public final Provider5 timeProvider;
    public final Provider5 contextProvider;

    public ContextSignalProvider(Provider5 timeProvider, Provider5 contextProvider) {
        this.timeProvider = timeProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
