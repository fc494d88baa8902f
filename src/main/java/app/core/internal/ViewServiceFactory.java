package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class ViewServiceFactory implements DependencyProvider {
    public final Provider5 featureFlagsProvider;
    public final Provider5 dispatcherProvider;
    public final Provider5 contextProvider;
    public final Provider5 clockProvider;
    public final Provider5 containerProvider;

    public ViewServiceFactory(Provider5 featureFlagsProvider, Provider5 dispatcherProvider, Provider5 contextProvider, Provider5 clockProvider, Provider5 containerProvider) {
        this.featureFlagsProvider = featureFlagsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.containerProvider = containerProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
