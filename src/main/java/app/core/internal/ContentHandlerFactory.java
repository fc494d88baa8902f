package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class ContentHandlerFactory implements DependencyProvider {
    public final Provider5 dispatcherProvider;
    public final Provider5 permissionsProvider;

    public ContentHandlerFactory(Provider5 dispatcherProvider, Provider5 permissionsProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.permissionsProvider = permissionsProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
