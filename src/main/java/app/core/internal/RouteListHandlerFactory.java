package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class RouteListHandlerFactory implements DependencyProvider {
    public final Provider5 routerSetProvider;

    public RouteListHandlerFactory(Provider5 routerSetProvider) {
        this.routerSetProvider = routerSetProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
