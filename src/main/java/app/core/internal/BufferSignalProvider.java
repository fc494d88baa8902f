package app.core.internal;

// Factory of the signal source SessionProvider13 (listening executor, the SensorRecorder).
public final class BufferSignalProvider implements DependencyProvider {
    public final Provider5 timeProvider;
    public final Provider5 bufferProvider;

    public BufferSignalProvider(Provider5 timeProvider, Provider5 bufferProvider) {
        this.timeProvider = timeProvider;
        this.bufferProvider = bufferProvider;
    }

    @Override
    public final Object get() {
        return new SessionProvider13((ListeningExecutor) this.timeProvider.get(), (SensorRecorder) this.bufferProvider.get());
    }
}
