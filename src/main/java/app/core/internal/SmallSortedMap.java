/*
 * Keys must be Comparable. Lookups binary-search the sorted entryList first and fall back to the
 * overflow map. New keys that land past position maxArraySize go to overflow. Keys that land
 * inside a full list push its last entry into overflow, and removing an entry from the list pulls
 * the smallest overflow entry back into it. As a result, overflow has entries only while the list
 * is full, and every list key is smaller than every overflow key. After makeImmutable, put, remove
 * and clear throw UnsupportedOperationException.
 */
package app.core.internal;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

// Sorted map that keeps up to maxArraySize entries in a sorted list and spills the rest into a TreeMap.
public class SmallSortedMap extends AbstractMap {
    public static final int DEFAULT_SIZE;
    public volatile EntrySet entrySetCache;
    public List entryList;
    public final int maxArraySize;
    /**
     * Set only by makeImmutable and never cleared, so freezing the map is one-way.
     */
    public boolean immutable;
    public Map<Object, Object> overflow;
    /**
     * A descending view of the overflow TreeMap, replaced together with overflow in
     * getOverflowSortedMap.
     */
    public Map descendingOverflow;

    static {
        DEFAULT_SIZE = 0;
    }

    public SmallSortedMap(int i) {
        this.maxArraySize = i;
        this.entryList = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    /**
     * Returns the key's index in entryList, or -(insertion point + 1) when the key is absent. The
     * last entry is checked first so that appending in order is cheap. For example, with keys
     * [10,20,30], key 30 returns 2, and key 40 returns -(2+2) = -4, meaning insertion point 3. An
     * empty list gives size -1, skips both the check and the loop, and returns -1.
     */
    public final int binarySearch(Comparable comparable) {
        int size = this.entryList.size() - 1;
        if (size >= 0) {
            int compareTo = comparable.compareTo(((MapEntry) this.entryList.get(size)).key);
            if (compareTo > 0) {
                return -(size + 2);
            }
            if (compareTo == 0) {
                return size;
            }
        }
        int i = 0;
        while (i <= size) {
            int i2 = (i + size) / 2;
            int compareTo2 = comparable.compareTo(((MapEntry) this.entryList.get(i2)).key);
            if (compareTo2 < 0) {
                size = i2 - 1;
            } else if (compareTo2 <= 0) {
                return i2;
            } else {
                i = i2 + 1;
            }
        }
        return -(i + 1);
    }

    public void makeImmutable() {
        if (!this.immutable) {
            // An empty part is replaced by the shared empty map and a non-empty one is wrapped as
            // unmodifiable; entryList is not wrapped, so only checkMutable blocks writes to it.
            this.overflow = this.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflow);
            this.descendingOverflow = this.descendingOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descendingOverflow);
            this.immutable = true;
        }
    }

    public final int getArraySize() {
        return this.entryList.size();
    }

    public final Map.Entry getArrayEntry(int i) {
        return (Map.Entry) this.entryList.get(i);
    }

    @Override
    public final int size() {
        return this.entryList.size() + this.overflow.size();
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        // A key not found in the list is looked up in overflow; a key that is not Comparable
        // throws ClassCastException at the cast.
        return binarySearch >= 0 ? ((MapEntry) this.entryList.get(binarySearch)).value : this.overflow.get(comparable);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        // The list is searched before overflow; because of the ordering rule, a key can only be in
        // one of the two.
        return binarySearch(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    @Override
    public final Set entrySet() {
        // The EntrySet view is created on the first call and the same object is returned
        // afterwards.
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySet(this);
        }
        return this.entrySetCache;
    }

    /**
     * Two SmallSortedMaps with equal sizes and equal list sizes are compared entry by entry by
     * position, which works because both lists are sorted, and then overflow is compared. If the
     * list sizes differ, the maps fall back to comparing entrySets. Maps of any other type use
     * AbstractMap.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }
        SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
        int size = size();
        if (size != smallSortedMap.size()) {
            return false;
        }
        int arraySize = getArraySize();
        if (arraySize != smallSortedMap.getArraySize()) {
            return entrySet().equals(smallSortedMap.entrySet());
        }
        for (int i = 0; i < arraySize; i++) {
            if (!getArrayEntry(i).equals(smallSortedMap.getArrayEntry(i))) {
                return false;
            }
        }
        // When every entry is in the list, there is no overflow left to compare.
        if (arraySize == size) {
            return true;
        }
        return this.overflow.equals(smallSortedMap.overflow);
    }

    @Override
    public final int hashCode() {
        // Adds up the hashes of the list entries, and adds the overflow map's hash code only when
        // overflow has entries.
        int arraySize = getArraySize();
        int i = 0;
        for (int i2 = 0; i2 < arraySize; i2++) {
            i += ((MapEntry) this.entryList.get(i2)).hashCode();
        }
        return this.overflow.size() > 0 ? i + this.overflow.hashCode() : i;
    }

    /**
     * An existing list key has its value replaced and the old value is returned. Otherwise, with
     * maxArraySize 2 and list [10,20], putting 15 gives -2 and insertion point 1; because the list
     * is full, 20 moves to overflow and the list becomes [10,15]. Putting 30 then gives -3 and
     * insertion point 2, which is at least 2, so 30 goes to overflow. A key already in overflow
     * also takes that path, and the TreeMap's previous value is returned.
     */
    public final Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            MapEntry entry = (MapEntry) this.entryList.get(binarySearch);
            entry.owner.checkMutable();
            Object oldValue = entry.value;
            entry.value = obj;
            return oldValue;
        }
        checkMutable();
        // entryList starts as the immutable empty list, so the first insert replaces it with an
        // ArrayList sized to maxArraySize.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(this.maxArraySize);
        }
        int i = -(binarySearch + 1);
        if (i >= this.maxArraySize) {
            return getOverflowSortedMap().put(comparable, obj);
        }
        if (this.entryList.size() == this.maxArraySize) {
            // The evicted entry is the list's largest, so it becomes the smallest key in overflow
            // and the ordering rule still holds.
            MapEntry last = (MapEntry) this.entryList.remove(this.maxArraySize - 1);
            getOverflowSortedMap().put(last.key, last.value);
        }
        this.entryList.add(i, new MapEntry(this, comparable, obj));
        return null;
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        // A hit in the list is removed and refilled from overflow; a miss tries overflow and
        // returns null when overflow is empty.
        return binarySearch >= 0 ? removeArrayEntry(binarySearch) : this.overflow.isEmpty() ? null : this.overflow.remove(comparable);
    }

    /**
     * After the removal, the first entry of overflow, its smallest key, is appended at the end of
     * the list. This is correct because that key is larger than every key left in the list, and it
     * keeps the list full while overflow still has entries.
     */
    public final Object removeArrayEntry(int i) {
        checkMutable();
        Object obj = ((MapEntry) this.entryList.remove(i)).value;
        if (!this.overflow.isEmpty()) {
            Iterator it = getOverflowSortedMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.entryList.add(new MapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }

    public final SortedMap getOverflowSortedMap() {
        checkMutable();
        // The shared empty map is swapped for a TreeMap on first use, and descendingOverflow is
        // rebuilt from it; the call checks mutability, so it also throws on a frozen map.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
