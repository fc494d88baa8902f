package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class ErrorHandlerFactory implements DependencyProvider {
    public final Provider5 dispatcherProvider;

    public ErrorHandlerFactory(Provider5 dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
