/*
 * Immutable position in a playback timeline: a period identifier, window, period and ad group
 * indices, and a position value, where -1 in an index means unset. The shorter constructors fill
 * the indices they omit with -1. withPeriodUid returns a copy only when the identifier differs.
 * Equality and hashing cover all five fields.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class PlaybackPosition {

    public final Object periodUid;
    public final int windowIndex;
    public final int periodIndex;
    public final long positionUs;
    public final int adGroupIndex;

    public PlaybackPosition(Object periodUid, int windowIndex, int periodIndex, long positionUs, int adGroupIndex) {
        this.periodUid = periodUid;
        this.windowIndex = windowIndex;
        this.periodIndex = periodIndex;
        this.positionUs = positionUs;
        this.adGroupIndex = adGroupIndex;
    }

    public PlaybackPosition(Object periodUid, int windowIndex, int periodIndex, long positionUs) {
        this(periodUid, windowIndex, periodIndex, positionUs, -1);
    }

    public PlaybackPosition(Object periodUid, long positionUs) {
        this(periodUid, -1, -1, positionUs, -1);
    }

    public PlaybackPosition(Object periodUid, long positionUs, int adGroupIndex) {
        this(periodUid, -1, -1, positionUs, adGroupIndex);
    }

    public final PlaybackPosition withPeriodUid(Object periodUid) {
        // periodUid must be non-null because equals is called on it. Returning this when the
        // identifier is equal avoids an allocation.
        if (!this.periodUid.equals(periodUid)) {
            return new PlaybackPosition(periodUid, this.windowIndex, this.periodIndex, this.positionUs, this.adGroupIndex);
        }
        return this;
    }

    public final boolean hasWindowIndex() {
        // Both constructors that take no window index store -1, so this is false for positions
        // built with them.
        return this.windowIndex != -1;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackPosition)) {
            return false;
        }
        PlaybackPosition playback = (PlaybackPosition) obj;
        return this.periodUid.equals(playback.periodUid) && this.windowIndex == playback.windowIndex && this.periodIndex == playback.periodIndex && this.positionUs == playback.positionUs && this.adGroupIndex == playback.adGroupIndex;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash seeded with 17 (17*31 = 527). positionUs is cut to its low 32 bits,
        // so positions differing only above bit 31 share a hash, and equals still tells them
        // apart.
        return ((((((((this.periodUid.hashCode() + 527) * 31) + this.windowIndex) * 31) + this.periodIndex) * 31) + ((int) this.positionUs)) * 31) + this.adGroupIndex;
    }
}
