/*
 * Wraps an upstream MediaSampleStream and clips what it reports and reads against the end position
 * endUs, where Long.MIN_VALUE means no end. Track selection swaps each caller-supplied
 * GatedSampleStream for its upstream before delegating, then hands back wrappers bound to this
 * period. Upstream callbacks come in through the ResultCallback19 methods and are passed on to the
 * listener set in readSamples, with this period in place of the upstream one, so readSamples must
 * run before any callback arrives. pendingInitialPositionUs holds a position that
 * getBufferedPosition reports once, until a seek or a track selection clears it.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class ClippingMediaPeriod implements MediaSampleStream, ResultCallback19 {
    /**
     * Clip end in microseconds; Long.MIN_VALUE turns off every end check below.
     */
    public long endUs;

    @Nullable
    public ResultCallback19 listener;
    public final MediaSampleStream mediaPeriod;
    /**
     * Starts at 0, which counts as pending. It becomes -9223372036854775807L (unset) once
     * getBufferedPosition, readPosition or selectTracks consumes it.
     */
    public long pendingInitialPositionUs;
    /**
     * Runs parallel to the trackSources array of the last selectTracks call; null entries mark
     * slots with no selected stream.
     */
    public GatedSampleStream[] streams;

    public ClippingMediaPeriod(MediaSampleStream mediaSampleStream, long endPositionUs) {
        this.mediaPeriod = mediaSampleStream;
        this.streams = new GatedSampleStream[0];
        this.pendingInitialPositionUs = 0L;
        this.endUs = endPositionUs;
    }

    @Override
    public final long getBufferedPosition() {
        // The first call after construction takes this branch because the field starts at 0. It
        // clears the marker, recurses once into the normal path below, and falls back to the
        // stored position (e.g. 0) if upstream reports unset.
        if (hasPendingDiscontinuity()) {
            long initialPosition = this.pendingInitialPositionUs;
            this.pendingInitialPositionUs = -9223372036854775807L;
            long bufferedPosition = getBufferedPosition();
            return bufferedPosition != -9223372036854775807L ? bufferedPosition : initialPosition;
        }
        long bufferedPosition2 = this.mediaPeriod.getBufferedPosition();
        if (bufferedPosition2 == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        boolean valid = true;
        // Upstream positions must be non-negative and, when an end is set, not past it; checkState
        // fails otherwise.
        Preconditions.checkState(bufferedPosition2 >= 0);
        long end = this.endUs;
        if (end != Long.MIN_VALUE && bufferedPosition2 > end) {
            valid = false;
        }
        Preconditions.checkState(valid);
        return bufferedPosition2;
    }

    @Override
    public final long getDeadline() {
        // Returns Long.MIN_VALUE both when upstream does and when upstream's value has reached
        // endUs. For example, with endUs 5000 an upstream 7000 becomes Long.MIN_VALUE, while 4000
        // passes through.
        long deadline = this.mediaPeriod.getDeadline();
        if (deadline != Long.MIN_VALUE) {
            long end = this.endUs;
            if (end == Long.MIN_VALUE || deadline < end) {
                return deadline;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final long getStartTime() {
        // Uses the same clipping against endUs as getDeadline.
        long startTime = this.mediaPeriod.getStartTime();
        if (startTime != Long.MIN_VALUE) {
            long end = this.endUs;
            if (end == Long.MIN_VALUE || startTime < end) {
                return startTime;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final UniqueItems getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    // -9223372036854775807L marks an unset position.
    public final boolean hasPendingDiscontinuity() {
        return this.pendingInitialPositionUs != -9223372036854775807L;
    }

    @Override
    public final boolean isBefore(MeasurementSnapshot measurementSnapshot) {
        return this.mediaPeriod.isBefore(measurementSnapshot);
    }

    @Override
    public final boolean isExpired() {
        return this.mediaPeriod.isExpired();
    }

    @Override
    public final void maybeThrowError() {
        this.mediaPeriod.maybeThrowError();
    }

    @Override
    public final void onAdFailed(TimedState timedState) {
        // The listener set by readSamples receives this period, not the upstream argument;
        // requireNonNull throws if readSamples has not run yet.
        ResultCallback19 resultCallback19 = this.listener;
        Objects.requireNonNull(resultCallback19);
        resultCallback19.onAdFailed(this);
    }

    @Override
    public final void onAdLoaded(MediaSampleStream mediaSampleStream) {
        ResultCallback19 resultCallback19 = this.listener;
        Objects.requireNonNull(resultCallback19);
        resultCallback19.onAdLoaded(this);
    }

    @Override
    public final long readData(long positionUs, ByteRange byteRange) {
        // A zero position returns 0 without consulting upstream.
        if (positionUs == 0) {
            return 0L;
        }
        // Clamps the range so that start lies in [0, positionUs] and end lies in [0, endUs -
        // positionUs]. For example, positionUs 100, endUs 1000 and range (300, 2000) become (100,
        // 900). A new ByteRange is built only when a bound changed.
        long max = Math.max(0L, Math.min(byteRange.start, positionUs));
        long end = this.endUs;
        long max2 = Math.max(0L, Math.min(byteRange.end, end == Long.MIN_VALUE ? Long.MAX_VALUE : end - positionUs));
        if (max != byteRange.start || max2 != byteRange.end) {
            byteRange = new ByteRange(max, max2);
        }
        return this.mediaPeriod.readData(positionUs, byteRange);
    }

    @Override
    public final long readPosition(long positionUs) {
        // Consumes any pending position and clears endOfStream on every wrapper, so reading can
        // resume after the seek.
        this.pendingInitialPositionUs = -9223372036854775807L;
        for (GatedSampleStream gatedSampleStream : this.streams) {
            if (gatedSampleStream != null) {
                gatedSampleStream.endOfStream = false;
            }
        }
        long readPosition = this.mediaPeriod.readPosition(positionUs);
        // Accepts the upstream result if it equals the request or lies within [0, endUs].
        boolean valid = readPosition == positionUs || (readPosition >= 0 && (this.endUs == Long.MIN_VALUE || readPosition <= this.endUs));
        Preconditions.checkState(valid);
        return readPosition;
    }

    @Override
    public final void readSamples(ResultCallback19 resultCallback19, long positionUs) {
        // Registers this period as upstream's callback, so the relays in onAdLoaded and onAdFailed
        // can put this period in place of the upstream one.
        this.listener = resultCallback19;
        this.mediaPeriod.readSamples(this, positionUs);
    }

    @Override
    public final void setDeadline(long positionUs) {
        this.mediaPeriod.setDeadline(positionUs);
    }

    @Override
    public final void setFlag(long positionUs, boolean flag) {
        this.mediaPeriod.setFlag(positionUs, false);
    }

    @Override
    public final long selectTracks(KeyServiceInterface[] keyServices, boolean[] retainFlags, TrackSource[] trackSources, boolean[] resetFlags, long positionUs) {
        // Replaces the wrapper array and builds the upstream array to pass down. Each slot must
        // hold a GatedSampleStream or null, since the cast throws otherwise.
        this.streams = new GatedSampleStream[trackSources.length];
        TrackSource[] upstreams = new TrackSource[trackSources.length];
        int i = 0;
        int index = 0;
        while (true) {
            TrackSource upstream = null;
            if (index >= trackSources.length) {
                break;
            }
            this.streams[index] = (GatedSampleStream) trackSources[index];
            GatedSampleStream[] gatedStreams = this.streams;
            if (gatedStreams[index] != null) {
                upstream = gatedStreams[index].upstream;
            }
            upstreams[index] = upstream;
            index++;
        }
        long selectedPosition = this.mediaPeriod.selectTracks(keyServices, retainFlags, upstreams, resetFlags, positionUs);
        if (hasPendingDiscontinuity() && positionUs == 0) {
            positionUs = 0;
        }
        this.pendingInitialPositionUs = -9223372036854775807L;
        // Same acceptance rule as readPosition: the selected position must equal the request or
        // lie within [0, endUs].
        boolean valid = selectedPosition == positionUs || (selectedPosition >= 0 && (this.endUs == Long.MIN_VALUE || selectedPosition <= this.endUs));
        Preconditions.checkState(valid);
        // Reconciles the wrappers with upstreams after delegation. An empty slot drops its
        // wrapper, a new or changed upstream gets a fresh GatedSampleStream bound to this period,
        // and an unchanged one keeps its wrapper. Each result is written back into trackSources.
        while (i < trackSources.length) {
            if (upstreams[i] == null) {
                this.streams[i] = null;
            } else {
                GatedSampleStream[] gatedStreams2 = this.streams;
                if (gatedStreams2[i] == null || gatedStreams2[i].upstream != upstreams[i]) {
                    this.streams[i] = new GatedSampleStream(this, upstreams[i]);
                }
            }
            trackSources[i] = this.streams[i];
            i++;
        }
        return selectedPosition;
    }
}
