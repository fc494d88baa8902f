/*
 * Contract for a stream that exposes its track groups, reads data and samples at given positions,
 * and reports buffered, read and start positions. It also takes track selections with per-track
 * selected and reset flags, and overrides the expiry, ordering and deadline methods of TimedState.
 */
package app.core.internal;

public interface MediaSampleStream extends TimedState {
    long getBufferedPosition();

    long readData(long positionUs, ByteRange byteRange);

    UniqueItems getTrackGroups();

    @Override
    boolean isBefore(MeasurementSnapshot measurementSnapshot);

    @Override
    boolean isExpired();

    void maybeThrowError();

    void readSamples(ResultCallback19 resultCallback19, long positionUs);

    long readPosition(long positionUs);

    void setFlag(long positionUs, boolean flag);

    long getStartTime();

    @Override
    void setDeadline(long positionUs);

    @Override
    long getDeadline();

    long selectTracks(KeyServiceInterface[] keyServiceInterfaceArr, boolean[] selectedFlags, TrackSource[] trackSourceArr, boolean[] resetFlags, long positionUs);
}
