package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class DeviceHandlerFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 dispatcherProvider;

    public DeviceHandlerFactory(Provider5 contextProvider, Provider5 dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
