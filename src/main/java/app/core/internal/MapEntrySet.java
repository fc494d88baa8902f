/*
 * Entry-set view over a WrappedAsMapView. Membership is checked against the backing map's entries,
 * and removing an entry drops its key from the owning AbstractKeyedMultimap and lowers that
 * multimap's total size by the key's value count. Iteration is delegated to a ValuesIterator over
 * the same owner.
 */
package app.core.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySet extends AbstractMapView {
    public final WrappedAsMapView owner;

    public MapEntrySet(WrappedAsMapView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean contains(Object o) {
        Collection entries = owner.backingMap.entrySet();
        Objects.requireNonNull(entries);
        try {
            // A ClassCastException or NullPointerException from the lookup, as some maps throw for
            // foreign or null keys, is reported as false instead of failing.
            return entries.contains(o);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override
    public final boolean remove(Object obj) {
        // Checking membership first means an absent entry returns false without touching the
        // multimap.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry next = (Map.Entry) obj;
        Objects.requireNonNull(next);
        WrappedAsMapView owner = this.owner;
        Object key = next.getKey();
        AbstractKeyedMultimap owner2 = owner.owner;
        Map map = owner2.map;
        Object value = null;
        try {
            // If the remove throws, value stays null, totalSize is left unchanged, and true is
            // still returned.
            value = map.remove(key);
        } catch (ClassCastException | NullPointerException unused2) {
        }
        Collection collection = (Collection) value;
        // The removed collection is cleared and its size subtracted, e.g. removing a key that held
        // 3 values lowers totalSize by 3.
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            owner2.totalSize -= size;
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return new ValuesIterator(owner);
    }
}
