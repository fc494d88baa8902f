/*
 * Builds one SortableEntry per track in a group and returns the entries as an immutable list in
 * track order. Each entry combines i, the group, the track's index, the stored selection
 * parameters and the matching iArr value, so iArr needs at least one value per track.
 */
package app.core.internal;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class TrackGroupFactory implements ChunkSelector {
    public final SelectionParameters provider;

    public TrackGroupFactory(SelectionParameters selectionParameters) {
        this.provider = selectionParameters;
    }

    @Override
    public final List selectChunks(int i, TrackGroup trackGroup, int[] iArr) {
        ChainableComparator ordering = TrackSelector.AUDIO_ORDER;
        Object[] objArr = new Object[4];
        int i3 = 0;
        int i4 = 0;
        while (true) {
            Objects.requireNonNull(trackGroup);
            if (i3 >= trackGroup.entries.length) {
                // Only the first i4 slots are filled, so the list is wrapped to exactly that
                // count.
                return ImmutableList.wrapArray(objArr, i4);
            }
            SortableEntry entry = new SortableEntry(i, trackGroup, i3, this.provider, iArr[i3]);
            Objects.requireNonNull(entry);
            int required = i4 + 1;
            int length = objArr.length;
            // The array starts with four slots and grows through CapacityGrowth when the next
            // entry would not fit, so the fifth entry triggers the first growth.
            if (length < required) {
                objArr = Arrays.copyOf(objArr, CapacityGrowth.growCapacity(length, required));
            }
            objArr[i4] = entry;
            i3++;
            i4 = required;
        }
    }
}
