package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class SearchHandlerFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 dispatcherProvider;
    public final Provider5 clockProvider;
    public final Provider5 sessionProvider;

    public SearchHandlerFactory(Provider5 contextProvider, Provider5 dispatcherProvider, Provider5 clockProvider, Provider5 sessionProvider) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
