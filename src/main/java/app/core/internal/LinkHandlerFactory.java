package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class LinkHandlerFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 sessionConfigProvider;
    public final Provider5 connectivityProvider;
    public final Provider5 sessionCacheProvider;
    public final Provider5 playbackSinkProvider;
    public final Provider5 clockProvider;
    public final Provider5 schedulerProvider;
    public final Provider5 notificationProvider;

    public LinkHandlerFactory(Provider5 contextProvider, Provider5 sessionConfigProvider, Provider5 connectivityProvider, Provider5 sessionCacheProvider, Provider5 playbackSinkProvider, Provider5 clockProvider, Provider5 schedulerProvider, Provider5 notificationProvider) {
        this.contextProvider = contextProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.connectivityProvider = connectivityProvider;
        this.sessionCacheProvider = sessionCacheProvider;
        this.playbackSinkProvider = playbackSinkProvider;
        this.clockProvider = clockProvider;
        this.schedulerProvider = schedulerProvider;
        this.notificationProvider = notificationProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
