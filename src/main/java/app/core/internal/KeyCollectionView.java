/*
 * Key-set view over a map whose values are collections, tied to the owning multimap's element
 * count. Removing a key clears its collection and subtracts that collection's size from the
 * owner's totalSize. containsAll, equals and hashCode all delegate to the backing map's key set.
 */
package app.core.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class KeyCollectionView extends MapKeySet {
    public final AbstractKeyedMultimap owner;

    @Override
    public final void clear() {
        // Clears entry by entry through MapEntryIterator.remove rather than clearing the map
        // directly.
        Iterator it = iterator();
        while (true) {
            MapEntryIterator entryIterator = (MapEntryIterator) it;
            if (!entryIterator.hasNext()) {
                return;
            }
            entryIterator.next();
            entryIterator.remove();
        }
    }

    public KeyCollectionView(AbstractKeyedMultimap multimap, Map map) {
        super(map);
        this.owner = multimap;
    }

    @Override
    public final boolean remove(Object obj) {
        Collection collection = (Collection) this.map.remove(obj);
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            this.owner.totalSize -= size;
            if (size > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares against the backing key set, so it answers the same way the map's keys would.
     */
    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || this.map.keySet().equals(object);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.map.entrySet().iterator();
        return new MapEntryIterator(this, it);
    }
}
