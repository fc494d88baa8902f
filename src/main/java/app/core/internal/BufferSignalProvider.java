package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class BufferSignalProvider implements DependencyProvider {
    public final Provider5 timeProvider;
    public final Provider5 bufferProvider;

    public BufferSignalProvider(Provider5 timeProvider, Provider5 bufferProvider) {
        this.timeProvider = timeProvider;
        this.bufferProvider = bufferProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
