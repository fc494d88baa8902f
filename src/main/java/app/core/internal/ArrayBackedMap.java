package app.core.internal;

import com.google.common.collect.ImmutableMap;

/** Hands the key/value pairs an EntryMapBuilder collected (entries[2i], entries[2i+1]) to the served Guava ImmutableMap. */
final class ArrayBackedMap {
    private ArrayBackedMap() {
    }

    static ImmutableMap create(int size, Object[] entries, EntryMapBuilder builder) {
        ImmutableMap.Builder map = ImmutableMap.builderWithExpectedSize(size);
        for (int i = 0; i < size; i++) {
            map.put(entries[i + i], entries[i + i + 1]);
        }
        return map.buildOrThrow();
    }
}
