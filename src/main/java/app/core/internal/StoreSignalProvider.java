package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class StoreSignalProvider implements DependencyProvider {
    public final Provider5 timeProvider;
    public final Provider5 pairProvider;
    public final Provider5 threadProvider;
    public final Provider5 monitorProvider;

    public StoreSignalProvider(Provider5 timeProvider, Provider5 pairProvider, Provider5 threadProvider, Provider5 monitorProvider) {
        this.timeProvider = timeProvider;
        this.pairProvider = pairProvider;
        this.threadProvider = threadProvider;
        this.monitorProvider = monitorProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
