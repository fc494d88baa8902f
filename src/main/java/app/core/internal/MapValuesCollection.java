/*
 * Live values view over a map. Size, emptiness, membership and clear read or change the backing
 * map directly, and iteration walks the entry set through ValuesIterator2. Bulk and single
 * removals first try the AbstractCollection behavior, which removes through the iterator. If that
 * throws UnsupportedOperationException, they fall back to matching entries by value and removing
 * their keys from the map.
 */
package app.core.internal;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapValuesCollection extends AbstractCollection {
    public final Map map;

    public MapValuesCollection(Map map2) {
        this.map = map2;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.map.entrySet().iterator();
        return new ValuesIterator2(it);
    }

    @Override
    public final boolean remove(Object obj) {
        // In the fallback, only the first matching entry in iteration order is removed, using an
        // equality check that also accepts two nulls. With {a=1, b=1}, remove(1) drops one entry
        // and returns true.
        try {
            return super.remove(obj);
        } catch (UnsupportedOperationException unused) {
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (Preconditions.equalsOrBothNull(obj, entry.getValue())) {
                    this.map.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // A null collection fails here with NullPointerException before any removal is tried.
        Objects.requireNonNull(collection);
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Gathers the keys first and removes them afterwards, so the entry set is not changed
            // while it is being iterated. For example, {a=1, b=2, c=1} with [1] removes a and c.
            HashSet hashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return this.map.keySet().removeAll(hashSet);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Objects.requireNonNull(collection);
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Keeps only the keys whose values appear in the collection. With {a=1, b=2} and [2],
            // only b remains and the call returns true.
            HashSet hashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return this.map.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
