package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class QueueHandlerFactory implements DependencyProvider {
    public final Provider5 dispatcherProvider;
    public final Provider5 scheduledExecutorProvider;
    public final Provider5 routerHolderProvider;
    public final Provider5 albumControllerProvider;
    public final Provider5 clockProvider;
    public final Provider5 componentRefProvider;

    public QueueHandlerFactory(Provider5 dispatcherProvider, Provider5 scheduledExecutorProvider, Provider5 routerHolderProvider, Provider5 albumControllerProvider, Provider5 clockProvider, Provider5 componentRefProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.routerHolderProvider = routerHolderProvider;
        this.albumControllerProvider = albumControllerProvider;
        this.clockProvider = clockProvider;
        this.componentRefProvider = componentRefProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
