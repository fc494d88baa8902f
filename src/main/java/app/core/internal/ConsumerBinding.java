/*
 * Holds a track handle, an index and start and end times, and passes them as one bandwidth sample
 * to the MediaSourceEventListener given when a result arrives.
 */
package app.core.internal;

public final class ConsumerBinding implements ResultCallback13 {
    public final EventHandle track;
    public final int index;
    public final long startTime;
    public final long endTime;

    public ConsumerBinding(
            EventHandle mediaTrack,
            int trackIndex,
            long start,
            long end) {
        this.track = mediaTrack;
        this.index = trackIndex;
        this.startTime = start;
        this.endTime = end;
    }

    /**
     * The argument is cast to MediaSourceEventListener, so any other type throws
     * ClassCastException.
     */
    @Override
    public final void onResult(Object it) {
        ((MediaSourceEventListener) it)
                .onBandwidthSample(
                        track,
                        index,
                        startTime,
                        endTime);
    }
}
