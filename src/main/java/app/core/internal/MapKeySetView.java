/*
 * Key-set view over an ItemSource. size, contains and clear delegate directly to the source.
 * Iteration and removal use the source's Map when getMap returns one, and otherwise fall back to
 * index-based access or lookup.
 */
package app.core.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapKeySetView<K> extends AbstractSet<K> {
    public final ItemSource<K, ?> backingMap;

    public MapKeySetView(ItemSource<K, ?> backingMap) {
        super();
        this.backingMap = backingMap;
    }

    @Override public final void clear() {
        this.backingMap.clear();
    }

    @Override public final boolean contains(Object obj) {
        return this.backingMap.containsKey(obj);
    }

    @Override public final Iterator<K> iterator() {
        ItemSource<K, ?> source = this.backingMap;
        Map<K, ?> map = source.getMap();
        if (map != null) {
            // Keys come from the map's own keySet, which is backed by the map, so removing through
            // this iterator changes the map.
            return map.keySet().iterator();
        }
        // Without a map, keys are iterated through an IndexedItemAdapter over the source.
        return new IndexedItemAdapter(source);
    }

    @Override public final boolean remove(Object obj) {
        boolean removed;
        Map<K, ?> map = this.backingMap.getMap();
        if (map != null) {
            removed = map.keySet().remove(obj);
        } else {
            removed = false;
            if (this.backingMap.lookup(obj) != ItemSource.ABSENT) {
                return true;
            }
        }
        return removed;
    }

    @Override public final int size() {
        return this.backingMap.size();
    }
}
