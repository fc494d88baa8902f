package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class BrowseHandlerFactory implements DependencyProvider {
    public final Provider5 dispatcherProvider;
    public final Provider5 playbackStateProvider;
    public final Provider5 libraryProvider;
    public final Provider5 downloadManagerProvider;

    public BrowseHandlerFactory(Provider5 dispatcherProvider, Provider5 playbackStateProvider, Provider5 libraryProvider, Provider5 downloadManagerProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.playbackStateProvider = playbackStateProvider;
        this.libraryProvider = libraryProvider;
        this.downloadManagerProvider = downloadManagerProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
