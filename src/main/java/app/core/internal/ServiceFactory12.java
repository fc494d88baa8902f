package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class ServiceFactory12 implements DependencyProvider {
    public final Provider5 timeProvider;
    public final Provider5 configProvider;
    public final Provider5 actionResolver;
    public final Provider5 contextProvider;
    public final Provider5 clockProvider;
    public final Provider5 componentProvider;

    public ServiceFactory12(Provider5 timeProvider, Provider5 configProvider, Provider5 actionResolver, Provider5 contextProvider, Provider5 clockProvider, Provider5 componentProvider) {
        this.timeProvider = timeProvider;
        this.configProvider = configProvider;
        this.actionResolver = actionResolver;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
