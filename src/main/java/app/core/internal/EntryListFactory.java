/*
 * Builds an immutable list with one TrackSelectionCandidate per entry of a TrackGroup, each given
 * the group index, the entry index, that entry's value from the int array, and the stored
 * serializer and type string.
 */
package app.core.internal;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class EntryListFactory implements ChunkSelector {
    public final SelectionParameters serializer;
    public final String typeUrl;

    public EntryListFactory(SelectionParameters entrySerializer, String str) {
        this.serializer = entrySerializer;
        this.typeUrl = str;
    }

    @Override
    public final List selectChunks(int i, TrackGroup keysetKey, int[] iArr) {
        ChainableComparator ordering = TrackSelector.AUDIO_ORDER;
        Object[] elements = new Object[4];
        int index = 0;
        int size = 0;
        while (true) {
            Objects.requireNonNull(keysetKey);
            // Stops at entries.length, so iArr must be at least that long; an empty group returns
            // an empty list.
            if (index >= keysetKey.entries.length) {
                return ImmutableList.wrapArray(elements, size);
            }
            String str = this.typeUrl;
            SelectionParameters serializer = this.serializer;
            TrackSelectionCandidate candidate = new TrackSelectionCandidate(i, keysetKey, index, serializer, iArr[index], str);
            Objects.requireNonNull(candidate);
            int newSize = size + 1;
            int length = elements.length;
            // Grows the backing array only when full: with six entries the starting four slots
            // fill, and the fifth add grows it through CapacityGrowth.
            if (length < newSize) {
                elements = Arrays.copyOf(elements, CapacityGrowth.growCapacity(length, newSize));
            } else if (0 != 0) {
                elements = elements.clone();
            }
            elements[size] = candidate;
            index++;
            size = newSize;
        }
    }
}
