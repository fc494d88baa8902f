package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class PermissionHandlerFactory implements DependencyProvider {
    public final Provider5 dispatcherProvider;
    public final Provider5 contextProvider;
    public final Provider5 sessionProvider;
    public final Provider5 permissionCheckerProvider;

    public PermissionHandlerFactory(Provider5 dispatcherProvider, Provider5 contextProvider, Provider5 sessionProvider, Provider5 permissionCheckerProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
