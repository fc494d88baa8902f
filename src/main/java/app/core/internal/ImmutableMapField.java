/*
 * Field map keyed by FieldDescriptor. When it is first frozen, it wraps every repeated field's
 * list in an unmodifiable view, covering both the sorted array entries and the overflow map,
 * before the superclass applies its own immutable state.
 */
package app.core.internal;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImmutableMapField extends SmallSortedMap {
    public ImmutableMapField(int i) {
        super(i);
    }

    @Override
    public final void makeImmutable() {
        // The guard keeps lists from being wrapped again when makeImmutable runs on a map that is
        // already immutable. The superclass call still runs every time.
        if (!immutable) {
            int i = 0;
            while (i < getArraySize()) {
                Map.Entry arrayEntry = getArrayEntry(i);
                if (((FieldDescriptor) arrayEntry.getKey()).isRepeated()) {
                    arrayEntry.setValue(Collections.unmodifiableList((List) arrayEntry.getValue()));
                }
                i++;
            }
            for (Map.Entry entry : overflow.isEmpty() ? EmptyIterators.emptyIterable : overflow.entrySet()) {
                if (((FieldDescriptor) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
