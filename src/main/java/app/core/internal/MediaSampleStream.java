package app.core.internal;

public interface MediaSampleStream extends TimedState {
    @Override
    long getBufferedPositionUs();

    long readData(long positionUs, ByteRange byteRange);

    UniqueItems getTrackGroups();

    @Override
    boolean isBefore(MeasurementSnapshot measurementSnapshot);

    @Override
    boolean isReady();

    void maybeThrowError();

    void readSamples(ResultCallback19 resultCallback19, long positionUs);

    long readPositionUs(long positionUs);

    void setFlag(long positionUs, boolean flag);

    long getStartTimeUs();

    @Override
    void setDeadline(long positionUs);

    @Override
    long getDeadlineUs();

    long selectTracks(KeyServiceInterface[] keyServiceInterfaceArr, boolean[] selectedFlags, TrackSource[] trackSourceArr, boolean[] resetFlags, long positionUs);
}
