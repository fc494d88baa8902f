package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class AlbumHandlerFactory implements DependencyProvider {
    public final Provider5 albumControllerProvider;
    public final Provider5 dispatcherProvider;

    public AlbumHandlerFactory(Provider5 albumControllerProvider, Provider5 dispatcherProvider) {
        this.albumControllerProvider = albumControllerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
