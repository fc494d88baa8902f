/*
 * Shows a multimap's key-to-collection map as a Map whose values are list views tied to the owning
 * multimap. Reads go to backingMap, while get, wrapEntry and the entry set wrap each stored List
 * with the owner and key. Removals keep the owner's bookkeeping: remove lowers owner.totalSize,
 * and clear either clears the whole owner or removes entries one at a time. The key set is cached
 * on the owner and picked by how the owner's map is sorted.
 */
package app.core.internal;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;

public class WrappedAsMapView extends CachingMapView {
    public final transient  Map backingMap;
    public final AbstractKeyedMultimap owner;

    public WrappedAsMapView(AbstractKeyedMultimap owner, Map backingMap) {
        this.owner =owner;
        this.backingMap = backingMap;
    }

    @Override
    public final void clear() {
        // When this view covers the owner's entire map, owner.clear() is used; otherwise each
        // entry is removed through the iterator, so only this view's keys are dropped.
        if (this.backingMap == this.owner.map) {
            this.owner.clear();
        } else {
            ValuesIterator iterator = new ValuesIterator(this);


            while(iterator.hasNext()) {
                iterator.next();
                iterator.remove();
            }

        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Map map = this.backingMap;

        Objects.requireNonNull(map);

        Object contains;
        try {
            // A map may throw ClassCastException or NullPointerException for a key of the wrong
            // type or a null key; both count as absent here and in get.
            contains = map.containsKey(key);
        } catch (ClassCastException e) {
            return false;
        } catch (NullPointerException e) {
            return false;
        }

        boolean result = (Boolean)contains;

        return result;

    }

    @Override
    public final boolean equals(Object other) {
        return this == other || this.backingMap.equals(other);

    }

    @Override
    public final Object get(Object key) {


        Map map = this.backingMap;

        Objects.requireNonNull(map);
        Object value = null;
        try {
            Object obj = map.get(key);
            value = obj;
        } catch (ClassCastException e) {
            return null;
        } catch (NullPointerException e) {
            return null;
        }

        Collection collection = (Collection)value;

        if (collection == null) {
            return null;
        } else {
            // The owner must be a KeyedListMultimap and stored values must be Lists; RandomAccess
            // lists get the random-access wrapper.
            KeyedListMultimap multimap = (KeyedListMultimap)this.owner;
            Objects.requireNonNull(multimap);
            List list = (List)collection;
            return list instanceof RandomAccess ? new WrappedRandomAccessList(multimap, key, list, null) : new WrappedList(multimap, key, list, null);
        }
    }

    @Override
    public final int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override
    public Set keySet() {
        // Built once and cached in the owner's keySet field, so later calls return the same view.
        // The view type follows the owner's map: NavigableMap first, then SortedMap, else a plain
        // key view.
        MultimapBase base = this.owner;
        Set keySet = base.keySet;
        if (keySet != null) {
            return keySet;
        } else {
            KeyedListMultimap multimap = (KeyedListMultimap)base;
            Map map = multimap.map;
            Object created;
            if (map instanceof NavigableMap) {
                created = new NavigableKeySet(multimap, (NavigableMap)map);
            } else if (map instanceof SortedMap) {
                created = new SortedKeySet(multimap, (SortedMap)map);
            } else {
                created = new KeyCollectionView(multimap, map);
            }

            base.keySet = (Set)created;
            return (Set)created;
        }
    }

    @Override
    public final Object remove(Object key) {
        // Example: removing a key with 3 values from an owner whose totalSize is 10 returns a new
        // collection of those 3 values and leaves totalSize at 7. The detached collection is then
        // emptied.
        Collection removed = (Collection)this.backingMap.remove(key);
        if (removed == null) {
            return null;
        } else {
            Collection copy = this.owner.createCollection();
            copy.addAll(removed);
            this.owner.totalSize -= removed.size();
            removed.clear();
            return copy;
        }
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final String toString() {
        return this.backingMap.toString();
    }

    /**
     * Applies the same list wrapping as get to one backing-map entry and returns it as an
     * ImmutableEntry.
     */
    public final Map.Entry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        Collection collection = (Collection)entry.getValue();
        KeyedListMultimap multimap = (KeyedListMultimap)this.owner;
        Objects.requireNonNull(multimap);
        List list = (List)collection;
        Object wrapped = list instanceof RandomAccess ? new WrappedRandomAccessList(multimap, key, list, null) : new WrappedList(multimap, key, list, null);
        return new ImmutableEntry(key, wrapped);
    }

    @Override
    public Set createEntrySet() {
        return new MapEntrySet(this);
    }
}
