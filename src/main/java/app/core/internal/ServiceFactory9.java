package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class ServiceFactory9 implements DependencyProvider {
    public final Provider5 timeProvider;
    public final Provider5 configProvider;
    public final Provider5 actionResolver;
    public final Provider5 handlerProvider;
    public final Provider5 contextProvider;
    public final Provider5 clockProvider;
    public final Provider5 stateProvider;
    public final Provider5 pairProvider;
    public final Provider5 idProvider;

    public ServiceFactory9(Provider5 timeProvider, Provider5 configProvider, Provider5 actionResolver, Provider5 handlerProvider, Provider5 contextProvider, Provider5 clockProvider, Provider5 stateProvider, Provider5 pairProvider, Provider5 idProvider) {
        this.timeProvider = timeProvider;
        this.configProvider = configProvider;
        this.actionResolver = actionResolver;
        this.handlerProvider = handlerProvider;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.stateProvider = stateProvider;
        this.pairProvider = pairProvider;
        this.idProvider = idProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
