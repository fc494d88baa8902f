/*
 * Wraps an upstream track source and gates it by a clipping period. Reads, skips and readiness are
 * held back while the period has a pending discontinuity. Reads past endUs are turned into a
 * latched end-of-stream. Format results are rewritten to adjust encoder delay and padding.
 */
package app.core.internal;

import java.util.Objects;

public final class GatedSampleStream implements TrackSource {
    public boolean endOfStream;
    public final ClippingMediaPeriod timeline;
    public final TrackSource upstream;

    @Override
    public final int readData(FormatHolder first, ByteInputBuffer byteInputBuffer, int readFlags) {
        ClippingMediaPeriod mediaPeriod = this.timeline;
        // A pending discontinuity wins over everything else: -3 is returned without touching
        // upstream.
        if (mediaPeriod.hasPendingDiscontinuity()) {
            return -3;
        }
        // Once endOfStream is latched, every later read returns -4 with flags 4 and does not
        // consult upstream.
        if (endOfStream) {
            byteInputBuffer.flags = 4;
            return -4;
        }
        long startTime = mediaPeriod.getStartTime();
        int readData = upstream.readData(first, byteInputBuffer, readFlags);
        // For a -5 result the format in the holder is rewritten. A format whose delay and padding
        // are both 0 passes through unchanged.
        if (readData == -5) {
            ClientContext format = first.first;
            Objects.requireNonNull(format);
            int encoderDelay = format.encoderDelay;
            int i = 0;
            // If either value is non-zero, the delay is kept. The padding is kept only when endUs
            // is Long.MIN_VALUE and is otherwise zeroed. For example, delay 0 and padding 576 with
            // a set end give 0 and 0.
            if (encoderDelay == 0) {
                if (format.encoderPadding == 0) {
                    return -5;
                }
                encoderDelay = 0;
            }
            if (this.timeline.endUs == Long.MIN_VALUE) {
                i = format.encoderPadding;
            }
            FormatBuilder builder = new FormatBuilder(format);
            builder.encoderDelay = encoderDelay;
            builder.encoderPadding = i;
            first.first = new ClientContext(builder);
            return -5;
        }
        long j = this.timeline.endUs;
        // With an end set, the stream ends on a read buffer whose timeUs is at or past endUs. For
        // example, endUs 5000000 and a sample at 5000000 ends it. It also ends on -3 when
        // startTime is Long.MIN_VALUE and flags2 is false.
        if (j != Long.MIN_VALUE && ((readData == -4 && byteInputBuffer.timeUs >= j) || (readData == -3 && startTime == Long.MIN_VALUE && !byteInputBuffer.flags2))) {
            byteInputBuffer.clear2();
            byteInputBuffer.flags = 4;
            endOfStream = true;
            return -4;
        }
        return readData;
    }

    public GatedSampleStream(ClippingMediaPeriod clippingMediaPeriod, TrackSource trackSource) {
        this.timeline = clippingMediaPeriod;
        this.upstream = trackSource;
    }

    @Override
    public final int skipData(long positionUs) {
        // Skips are blocked during a discontinuity just as reads are, so the upstream position
        // stays where it was.
        if (timeline.hasPendingDiscontinuity()) {
            return -3;
        }
        return upstream.skipData(positionUs);
    }

    @Override
    public final boolean isReady() {
        return !timeline.hasPendingDiscontinuity() && upstream.isReady();
    }

    @Override
    public final void maybeThrowError() throws ErrorCodeException {
        upstream.maybeThrowError();
    }
}
