package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class RouteHandlerFactory implements DependencyProvider {
    public final Provider5 dispatcherProvider;
    public final Provider5 contextProvider;
    public final Provider5 routerSetProvider;

    public RouteHandlerFactory(Provider5 dispatcherProvider, Provider5 contextProvider, Provider5 routerSetProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.contextProvider = contextProvider;
        this.routerSetProvider = routerSetProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
