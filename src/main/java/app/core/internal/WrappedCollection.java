package app.core.internal;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

// The values of one key of an AbstractKeyedMultimap as a live view: changes write through to the collection the
// multimap's map holds for the key and keep the multimap's totalSize; the key leaves the map when it has no value left.
// A view made from another one (a sub-list) names it as its ancestor, which owns the map entry.
public class WrappedCollection extends AbstractCollection {
    public final AbstractKeyedMultimap multimap;
    public final AbstractKeyedMultimap map;
    public final Object key;
    public Collection elements;
    public final WrappedCollection ancestor;

    public WrappedCollection(AbstractKeyedMultimap multimap, Object key, Collection delegate, WrappedCollection ancestor) {
        this.multimap = multimap;
        this.map = multimap;
        this.key = key;
        this.elements = delegate;
        this.ancestor = ancestor;
    }

    // After the key was emptied and filled again, the map holds a new collection: use it.
    public void refreshIfEmpty() {
        if (this.ancestor != null) {
            this.ancestor.refreshIfEmpty();
        } else if (this.elements.isEmpty()) {
            Collection current = (Collection) this.multimap.map.get(this.key);
            if (current != null) {
                this.elements = current;
            }
        }
    }

    public void addToMap() {
        if (this.ancestor != null) {
            this.ancestor.addToMap();
        } else {
            this.multimap.map.put(this.key, this.elements);
        }
    }

    public void removeIfEmpty() {
        if (this.ancestor != null) {
            this.ancestor.removeIfEmpty();
        } else if (this.elements.isEmpty()) {
            this.multimap.map.remove(this.key);
        }
    }

    @Override
    public int size() {
        refreshIfEmpty();
        return this.elements.size();
    }

    @Override
    public boolean contains(Object o) {
        refreshIfEmpty();
        return this.elements.contains(o);
    }

    @Override
    public Iterator iterator() {
        refreshIfEmpty();
        return new ConcurrentIterator(this);
    }

    public void refresh() {
        refreshIfEmpty();
    }

    public void cleanUp() {
        removeIfEmpty();
    }

    @Override
    public boolean add(Object value) {
        refreshIfEmpty();
        boolean wasEmpty = this.elements.isEmpty();
        boolean changed = this.elements.add(value);
        if (changed) {
            this.multimap.totalSize++;
            if (wasEmpty) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public boolean remove(Object o) {
        refreshIfEmpty();
        boolean changed = this.elements.remove(o);
        if (changed) {
            this.multimap.totalSize--;
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public void clear() {
        int oldSize = size();
        if (oldSize == 0) {
            return;
        }
        this.elements.clear();
        this.multimap.totalSize -= oldSize;
        removeIfEmpty();
    }
}
