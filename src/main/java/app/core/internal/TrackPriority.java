/*
 * Ordering key for track selection built from two flags: whether the format is supported and
 * whether the track is marked default.
 */
package app.core.internal;

public final class TrackPriority implements Comparable {
    public final boolean isDefault;
    public final boolean isSupported;

    public TrackPriority(ClientContext g, int i) {
        // Bit 0 of selectionFlags marks the default track; flags 5, binary 101, set isDefault.
        this.isDefault = (g.selectionFlags & 1) == 1;
        this.isSupported = TrackSelector.isSupportedFormat(i, false);
    }

    @Override
    public final int compareTo(Object obj) {
        return compareAttributes((TrackPriority) obj);
    }

    public final int compareAttributes(TrackPriority other) {
        ComparisonResult2 comparisonResult2 = ComparisonResult2.EQUAL;
        // Starting from EQUAL, this chains a comparison of isSupported and then one of isDefault,
        // and returns the sign of the result.
        return comparisonResult2.compareBooleans(this.isSupported, other.isSupported).compareBooleans(this.isDefault, other.isDefault).sign();
    }
}
