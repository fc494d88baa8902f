/*
 * Builds the chunk list for track index i. Every item shares one SelectorContext created over
 * itemSource, and each item is built from the stored parameters and enabled flag. The loop stops
 * once j exceeds 0, so the returned list holds a single ChunkItem that uses chunkOffset[0].
 * chunkOffset therefore needs at least one element.
 */
package app.core.internal;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class ItemListFactory implements ChunkSelector {
    public final int[] sizes;
    public final SelectionParameters itemFactory;
    public final SelectionSource itemSource;
    public final boolean isEnabled;

    public ItemListFactory(SelectionSource itemSource, SelectionParameters itemFactory, boolean isEnabled, int[] sizes) {
        this.itemSource = itemSource;
        this.itemFactory = itemFactory;
        this.isEnabled = isEnabled;
        this.sizes = sizes;
    }

    @Override
    public final List selectChunks(int i, TimeRange range, int[] chunkOffset) {
        SelectorContext selection = new SelectorContext(this.itemSource);
        // i must be a valid index into sizes. Otherwise this throws ArrayIndexOutOfBoundsException
        // before any item is built.
        int totalSize = this.sizes[i];
        Object[] items = new Object[4];

        int j = 0, count = 0;
        while (true) {
            Objects.requireNonNull(range);
            // only the first entry is ever selected
            if (j > 0) {
                return FixedLists.wrapArray(items, count);
            }
            ChunkItem item = new ChunkItem(i, range, j, itemFactory, chunkOffset[j], isEnabled, selection);
            Objects.requireNonNull(item);
            // The array grows only when it is full. With a starting capacity of 4 and one item
            // added, it never grows here.
            if (items.length < count + 1) {
                items = Arrays.copyOf(items, CapacityGrowth.growCapacity(items.length, count + 1));
            } else if (false) {
                items = items.clone();
            }

            items[count++] = item;
            j++;
        }
    }
}
