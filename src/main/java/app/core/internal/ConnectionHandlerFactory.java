package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class ConnectionHandlerFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 permissionsProvider;
    public final Provider5 scheduledExecutorProvider;
    public final Provider5 dispatcherProvider;

    public ConnectionHandlerFactory(Provider5 contextProvider, Provider5 permissionsProvider, Provider5 scheduledExecutorProvider, Provider5 dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.permissionsProvider = permissionsProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
