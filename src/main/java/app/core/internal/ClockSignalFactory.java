package app.core.internal;

// Factory of the signal source TaskFactory9, as ServiceGraph's TaskFactoryProvider builds it from the same providers.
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
        return new TaskFactoryProvider(this.timeProvider, this.clockProvider, this.sessionProvider, this.referenceProvider).get();
    }
}
