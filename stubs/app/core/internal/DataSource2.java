// Replacement for ExoPlayer's TimestampAdjuster, renamed into this package by the app's build: turns a stream's 90 kHz timestamps into microseconds that start at the chosen start time.
package app.core.internal;

public final class DataSource2 {
    public static final long TIME_UNSET = -9223372036854775807L;

    public long startTimeUs;
    /** Added to stream times; unknown until the first timestamp arrives. */
    public long offsetUs = TIME_UNSET;
    /** The last stream time seen, before the offset was added. */
    public long anchorTimeUs = TIME_UNSET;

    public DataSource2() {
        this.startTimeUs = 0;
    }

    public void setStartTimeUs(long startTimeUs) {
        this.startTimeUs = startTimeUs;
        this.offsetUs = TIME_UNSET;
        this.anchorTimeUs = TIME_UNSET;
    }

    public long getFirstTimestampUs() {
        return startTimeUs;
    }

    public long getOffsetUs() {
        return offsetUs;
    }

    /** The time in microseconds of a 90 kHz stream timestamp. */
    public long adjust(long timestamp90kHz) {
        if (timestamp90kHz == TIME_UNSET) {
            return TIME_UNSET;
        }
        long timeUs = timestamp90kHz * 100 / 9;
        if (offsetUs == TIME_UNSET) {
            offsetUs = startTimeUs - timeUs;
        }
        anchorTimeUs = timeUs;
        return timeUs + offsetUs;
    }
}
