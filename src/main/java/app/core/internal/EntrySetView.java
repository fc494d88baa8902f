/*
 * Provides a write-through entry-set view of a CompactHashMap. Each operation first asks the map
 * for backingMap(). If that returns a map, the view defers to that map's entry set. Otherwise it
 * works on the map's own storage through indexOf, firstIndex, the hash table and the entries and
 * keys arrays. size and clear always forward to the map.
 */
package app.core.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends AbstractSet {

    public final CompactHashMap map;

    public EntrySetView(CompactHashMap compactHashMap) {
        this.map = compactHashMap;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map backingMap = this.map.backingMap();
        if (backingMap != null) {
            return backingMap.entrySet().contains(obj);
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // A non-Entry argument returns false. An entry matches only when its key is present
            // and the stored value equals its value by CoreUtils.equal. A present key with a
            // different value therefore counts as absent.
            int indexOf = this.map.indexOf(entry.getKey());
            if (indexOf != -1 && CoreUtils.equal(CompactHashMap.entryValue(this.map, indexOf), entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        CompactHashMap compactHashMap = this.map;
        Map backingMap = compactHashMap.backingMap();
        // Without a backing map, iteration uses an EntryIterator over the compact storage.
        return backingMap != null ? backingMap.entrySet().iterator() : new EntryIterator(compactHashMap);
    }

    @Override
    public final boolean remove(Object obj) {
        Map backingMap = this.map.backingMap();
        if (backingMap != null) {
            return backingMap.entrySet().remove(obj);
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // When needsAllocation is true, the map is treated as holding nothing, so the removal
            // fails.
            if (this.map.needsAllocation()) {
                return false;
            }
            int firstIndex = this.map.firstIndex();
            Object key = entry.getKey();
            Object value = entry.getValue();
            CompactHashMap compactHashMap = this.map;
            Object obj2 = compactHashMap.table;
            Objects.requireNonNull(obj2);
            // findEntryIndex looks for a slot holding both this key and this value. A key that
            // matches with a different value is left in place, and the method returns false.
            int findEntryIndex = CollectionUtils.findEntryIndex(key, value, firstIndex, obj2, compactHashMap.hashMask(), compactHashMap.entries(), compactHashMap.keys());
            if (findEntryIndex != -1) {
                this.map.removeEntry(findEntryIndex, firstIndex);
                CompactHashMap compactHashMap2 = this.map;
                compactHashMap2.modCount--;
                // maybeShrink runs after each successful removal in this compact-storage path.
                compactHashMap2.maybeShrink();
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
