/*
 * Collects key/value pairs in one flat array, with the key of pair i at slot 2i and its value at
 * 2i+1, then passes them to ArrayBackedMap.create to get an ImmutableMap. An error recorded in the
 * error field makes build throw, and build checks for it both before and after the map is created.
 */
package app.core.internal;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;

public final class EntryMapBuilder
{
    public Object[] entries;
    public int size;
    public TripleValueHolder error;
    
    public EntryMapBuilder(final int n) {
        // Two slots per expected pair, so n pairs fit without growing.
        this.entries = new Object[n + n];
        this.size = 0;
    }
    
    public final ImmutableMap build() {
        if (this.error != null) {
            throw this.error.buildException();
        }
        final ImmutableMap create = ArrayBackedMap.create(this.size, this.entries, this);
        // create may record an error on this builder
        if (this.error != null) {
            throw this.error.buildException();
        }
        return create;
    }
    
    public final EntryMapBuilder put(final Object o, final Object o2) {
        final int n = this.size + 1;
        final Object[] entries = this.entries;
        final int length = entries.length;
        // Slots needed once this pair is added. For example, size 4 in 8 slots needs 10, so the
        // array grows through CapacityGrowth first.
        final int growCapacity = n + n;
        if (growCapacity > length) {
            this.entries = Arrays.copyOf(entries, CapacityGrowth.growCapacity(length, growCapacity));
        }
        // The check runs before anything is stored, so a pair it rejects never raises size.
        Checks.checkKeyValue(o, o2);
        final Object[] entries2 = this.entries;
        final int size = this.size;
        entries2[size + size] = o;
        entries2[size + size + 1] = o2;
        this.size = size + 1;
        return this;
    }

    public EntryMapBuilder() {
        // Eight slots hold four pairs.
        this.entries = new Object[8];
        this.size = 0;
    }
}
