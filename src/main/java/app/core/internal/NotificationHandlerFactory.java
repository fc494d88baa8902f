package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class NotificationHandlerFactory implements DependencyProvider {
    public final Provider5 dispatcherProvider;
    public final Provider5 notificationManagerProvider;
    public final Provider5 clockProvider;
    public final Provider5 routerHolderProvider;

    public NotificationHandlerFactory(Provider5 dispatcherProvider, Provider5 notificationManagerProvider, Provider5 clockProvider, Provider5 routerHolderProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.clockProvider = clockProvider;
        this.routerHolderProvider = routerHolderProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
