package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class DisplayServiceFactory implements DependencyProvider {
    public final Provider5 dispatcherProvider;
    public final Provider5 contextProvider;

    public DisplayServiceFactory(Provider5 dispatcherProvider, Provider5 contextProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
