/*
 * Presents a sorted map view over a backing SortedMap tied to a multimap. Ordering queries go
 * straight to the backing map. headMap, subMap and tailMap wrap the backing map's range view in a
 * new instance that shares the same multimap, so range views keep this type. The key set is built
 * lazily as a SortedKeySet and cached.
 */
package app.core.internal;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class FilteredSortedMap extends WrappedAsMapView implements SortedMap {

    public SortedSet keySetCache;
    public final AbstractKeyedMultimap multimap;

    public FilteredSortedMap(AbstractKeyedMultimap multimap, SortedMap sortedMap) {
        super(multimap, sortedMap);
        this.multimap = multimap;
    }

    /**
     * Casts the backing map, so it must hold a SortedMap.
     */
    public SortedMap delegate() {
        return (SortedMap) this.backingMap;
    }

    public SortedSet createKeySet() {
        return new SortedKeySet(this.multimap, delegate());
    }

    /**
     * Builds the key set on first use and reuses it afterward; each range view is a new instance,
     * so it keeps its own cache.
     */
    public SortedSet getCachedKeySet() {
        SortedSet cachedKeySet = this.keySetCache;
        if (cachedKeySet != null) {
            return cachedKeySet;
        }
        SortedSet createKeySet = createKeySet();
        this.keySetCache = createKeySet;
        return createKeySet;
    }

    @Override
    public final Comparator comparator() {
        return delegate().comparator();
    }

    @Override
    public final Object firstKey() {
        // An empty backing map throws here, as the SortedMap contract requires.
        return delegate().firstKey();
    }

    @Override
    public SortedMap headMap(Object obj) {
        return new FilteredSortedMap(this.multimap, delegate().headMap(obj));
    }

    @Override
    public Set keySet() {
        return getCachedKeySet();
    }

    @Override
    public final Object lastKey() {
        return delegate().lastKey();
    }

    @Override
    public SortedMap subMap(Object obj, Object obj2) {
        return new FilteredSortedMap(this.multimap, delegate().subMap(obj, obj2));
    }

    @Override
    public SortedMap tailMap(Object obj) {
        return new FilteredSortedMap(this.multimap, delegate().tailMap(obj));
    }
}
