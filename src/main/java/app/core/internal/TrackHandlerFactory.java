package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class TrackHandlerFactory implements DependencyProvider {
    public final Provider5 trackFactory;
    public final Provider5 executorHolderProvider;

    public TrackHandlerFactory(Provider5 trackFactory, Provider5 executorHolderProvider) {
        this.trackFactory = trackFactory;
        this.executorHolderProvider = executorHolderProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
