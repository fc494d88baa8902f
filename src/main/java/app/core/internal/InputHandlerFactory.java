package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class InputHandlerFactory implements DependencyProvider {
    public final Provider5 dispatcherProvider;
    public final Provider5 clockProvider;

    public InputHandlerFactory(Provider5 dispatcherProvider, Provider5 clockProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
