/*
 * Immutable record holding an index, a format that may be null, a start value and a duration, all
 * fixed at construction.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class TrackEntry {
    public final int index;
    @Nullable
    public final ClientContext format;
    public final long startUs;
    public final long durationUs;

    public TrackEntry(int index, @Nullable ClientContext trackFormat, long startUs, long durationUs) {
        this.index = index;
        format = trackFormat;
        this.startUs = startUs;
        this.durationUs = durationUs;
    }
}
