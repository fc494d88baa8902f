/*
 * Immutable set of a map's entries, backed by an entry array and a fixed count. size reports that
 * count, while iteration and array copying go through the list view that createAsList builds over
 * this set.
 */
package app.core.internal;

import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntryList extends ImmutableSet {
    public final transient Object[] entries;
    public final transient int entryCount;
    public final transient ImmutableMap map;

    public ImmutableEntryList(ImmutableMap immutableMap, Object[] objArr, int i) {
        this.map = immutableMap;
        this.entries = objArr;
        this.entryCount = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        return asList().copyIntoArray(objArr, i);
    }

    @Override
    public final ImmutableList createAsList() {
        return new ImmutableEntryListView(this);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Membership is checked against the map, not the array. An entry matches only if its
            // value is non-null and equals the map's value for its key, so a key missing from the
            // map never matches.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        // Both iterator methods return the list view's iterator starting at index zero.
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.entryCount;
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return asList().listIterator(0);
    }
}
