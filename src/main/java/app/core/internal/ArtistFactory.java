package app.core.internal;

/** Dagger factory of the JsonResultSink that hands tagged JSON results to the sensor recorder. */
public final class ArtistFactory implements DependencyProvider {
    public final Provider5 recorderProvider;

    public ArtistFactory(Provider5 recorderProvider) {
        this.recorderProvider = recorderProvider;
    }

    @Override
    public final JsonResultSink get() {
        return new JsonResultSink((SensorRecorder) this.recorderProvider.get());
    }
}
