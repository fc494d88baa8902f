package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class DefaultHandlerFactory implements DependencyProvider {
    public final Provider5 dispatcherProvider;

    public DefaultHandlerFactory(Provider5 dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
