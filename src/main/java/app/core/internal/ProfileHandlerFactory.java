package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class ProfileHandlerFactory implements DependencyProvider {
    public final Provider5 configProvider2Provider;
    public final Provider5 contextProvider;
    public final Provider5 dispatcherProvider;
    public final Provider5 scheduledExecutorProvider;
    public final Provider5 playbackBuilderProvider;
    public final Provider5 clockProvider;

    public ProfileHandlerFactory(Provider5 configProvider2Provider, Provider5 contextProvider, Provider5 dispatcherProvider, Provider5 scheduledExecutorProvider, Provider5 playbackBuilderProvider, Provider5 clockProvider) {
        this.configProvider2Provider = configProvider2Provider;
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.playbackBuilderProvider = playbackBuilderProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
