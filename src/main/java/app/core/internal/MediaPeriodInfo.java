/*
 * Immutable value holding a media period's timeline, its start, requested and end positions, its
 * duration and three flags. The constructor rejects flag combinations where a placeholder or
 * last-in-window period is not also last in its period. The two with methods return this when the
 * value is unchanged, and otherwise return a copy with that one field replaced. equals and
 * hashCode both cover all eight stored fields.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class MediaPeriodInfo {
    public final long durationUs;
    public final long endPosition;
    public final boolean isLastInPeriod;
    public final boolean isLastInWindow;
    public final boolean isPlaceholder;
    public final long requestedPosition;
    public final long startPosition;
    public final PlaybackPosition timeline;

    public MediaPeriodInfo(PlaybackPosition timeline2, long startPosition2, long requestedPosition2, long endPosition2, long durationUs2, boolean hasPrerollSampleBuffers, boolean isLastInPeriod2, boolean isLastInWindow2, boolean isPlaceholder2) {
        // Placeholder implies last in period: placeholder true with last-in-period false fails the
        // check, and the other three pairs pass.
        Preconditions.checkArgument(!isPlaceholder2 || isLastInPeriod2);
        // The same rule holds for last-in-window: true together with last-in-period false is
        // rejected.
        Preconditions.checkArgument(!isLastInWindow2 || isLastInPeriod2);
        this.timeline = timeline2;
        this.startPosition = startPosition2;
        this.requestedPosition = requestedPosition2;
        this.endPosition = endPosition2;
        this.durationUs = durationUs2;
        this.isLastInPeriod = isLastInPeriod2;
        this.isLastInWindow = isLastInWindow2;
        this.isPlaceholder = isPlaceholder2;
    }

    public final MediaPeriodInfo withRequestedPosition(long requestedPosition2) {
        // An unchanged value returns the same instance and allocates nothing.
        if (requestedPosition2 == this.requestedPosition) {
            return this;
        }
        PlaybackPosition timeline2 = this.timeline;
        long j = this.startPosition;
        long j2 = this.endPosition;
        long j3 = this.durationUs;
        boolean z = this.isLastInPeriod;
        boolean z2 = this.isLastInWindow;
        boolean z3 = this.isPlaceholder;
        // The constructor does not store hasPrerollSampleBuffers, so the false passed here has no
        // effect on the copy.
        return new MediaPeriodInfo(timeline2, j, requestedPosition2, j2, j3, false, z, z2, z3);
    }

    public final MediaPeriodInfo withStartPosition(long startPosition2) {
        if (startPosition2 == this.startPosition) {
            return this;
        }
        PlaybackPosition timeline2 = this.timeline;
        long j = this.requestedPosition;
        long j2 = this.endPosition;
        long j3 = this.durationUs;
        boolean z = this.isLastInPeriod;
        boolean z2 = this.isLastInWindow;
        boolean z3 = this.isPlaceholder;
        // The new start goes in the second slot and the kept requested position in the third.
        // Swapping them would silently exchange the two fields.
        return new MediaPeriodInfo(timeline2, startPosition2, j, j2, j3, false, z, z2, z3);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Null and objects of any other class are unequal.
        if (o == null || MediaPeriodInfo.class != o.getClass()) {
            return false;
        }
        MediaPeriodInfo mediaPeriodInfo = (MediaPeriodInfo) o;
        return this.startPosition == mediaPeriodInfo.startPosition && this.requestedPosition == mediaPeriodInfo.requestedPosition && this.endPosition == mediaPeriodInfo.endPosition && this.durationUs == mediaPeriodInfo.durationUs && this.isLastInPeriod == mediaPeriodInfo.isLastInPeriod && this.isLastInWindow == mediaPeriodInfo.isLastInWindow && this.isPlaceholder == mediaPeriodInfo.isPlaceholder && Constants5.areEqual(this.timeline, mediaPeriodInfo.timeline);
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int, which keeps only its low 32 bits, so a start position of
        // 4294967297 hashes the same as 1. A constant 0 term sits between the duration and the
        // flags. timeline.hashCode() is called directly, so hashing needs a non-null timeline.
        return ((((((((this.timeline.hashCode() + 527) * 31 + ((int) this.startPosition)) * 31 + ((int) this.requestedPosition)) * 31 + ((int) this.endPosition)) * 31 + ((int) this.durationUs)) * 31 + 0) * 31 + (this.isLastInPeriod ? 1 : 0)) * 31 + (this.isLastInWindow ? 1 : 0)) * 31 + (this.isPlaceholder ? 1 : 0);
    }
}
