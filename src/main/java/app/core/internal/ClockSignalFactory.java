package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class ClockSignalFactory implements DependencyProvider {
    public final Provider5 timeProvider;
    public final Provider5 clockProvider;
    public final Provider5 sessionProvider;
    public final Provider5 referenceProvider;

    public ClockSignalFactory(Provider5 timeProvider, Provider5 clockProvider, Provider5 sessionProvider, Provider5 referenceProvider) {
        this.timeProvider = timeProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
        this.referenceProvider = referenceProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
