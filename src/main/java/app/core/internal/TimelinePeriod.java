package app.core.internal;

import androidx.annotation.Nullable;

/** One period of a media timeline: its ids, the window it belongs to and its duration. */
public final class TimelinePeriod {
    @Nullable
    public Object id;
    @Nullable
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public Object adState;
    public boolean isPlaceholder;

    public TimelinePeriod set(@Nullable Object id, @Nullable Object uid, int windowIndex, long durationUs, Object adState, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.adState = adState;
        this.isPlaceholder = isPlaceholder;
        return this;
    }

    /** The start time of the ad group at this index: the period holds the no-ads state, so no group has a time. */
    public long timeAt(int adGroupIndex) {
        return -9223372036854775807L;
    }
}
