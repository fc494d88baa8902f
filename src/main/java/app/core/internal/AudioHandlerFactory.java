package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class AudioHandlerFactory implements DependencyProvider {
    public final Provider5 dispatcherProvider;
    public final Provider5 clockProvider;
    public final Provider5 audioManagerProvider;

    public AudioHandlerFactory(Provider5 dispatcherProvider, Provider5 clockProvider, Provider5 audioManagerProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.clockProvider = clockProvider;
        this.audioManagerProvider = audioManagerProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
