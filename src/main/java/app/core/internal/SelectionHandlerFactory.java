package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class SelectionHandlerFactory implements DependencyProvider {
    public final Provider5 albumStateProvider;
    public final Provider5 albumSelectionProvider;
    public final Provider5 contextProvider;

    public SelectionHandlerFactory(Provider5 albumStateProvider, Provider5 albumSelectionProvider, Provider5 contextProvider) {
        this.albumStateProvider = albumStateProvider;
        this.albumSelectionProvider = albumSelectionProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
