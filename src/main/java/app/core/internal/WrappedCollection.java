package app.core.internal;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

// The values of one key of an AbstractKeyedMultimap as a live view: changes write through to the collection the
// multimap's map holds for the key and keep the multimap's totalSize; the key leaves the map when it has no value left.
// A view made from another one (a sub-list) names it as its ancestor, which owns the map entry.
public class WrappedCollection extends AbstractCollection {
    public final AbstractKeyedMultimap multimap;
    public final Object key;
    public Collection delegate;
    public final WrappedCollection ancestor;

    public WrappedCollection(AbstractKeyedMultimap multimap, Object key, Collection delegate, WrappedCollection ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    // After the key was emptied and filled again, the map holds a new collection: use it.
    public void refreshIfEmpty() {
        if (this.ancestor != null) {
            this.ancestor.refreshIfEmpty();
        } else if (this.delegate.isEmpty()) {
            Collection current = (Collection) this.multimap.map.get(this.key);
            if (current != null) {
                this.delegate = current;
            }
        }
    }

    public void addToMap() {
        if (this.ancestor != null) {
            this.ancestor.addToMap();
        } else {
            this.multimap.map.put(this.key, this.delegate);
        }
    }

    public void removeIfEmpty() {
        if (this.ancestor != null) {
            this.ancestor.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.multimap.map.remove(this.key);
        }
    }

    @Override
    public int size() {
        refreshIfEmpty();
        return this.delegate.size();
    }

    @Override
    public boolean contains(Object o) {
        refreshIfEmpty();
        return this.delegate.contains(o);
    }

    @Override
    public Iterator iterator() {
        refreshIfEmpty();
        final Iterator it = this.delegate.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return it.next();
            }

            @Override
            public void remove() {
                it.remove();
                multimap.totalSize--;
                removeIfEmpty();
            }
        };
    }

    @Override
    public boolean add(Object value) {
        refreshIfEmpty();
        boolean wasEmpty = this.delegate.isEmpty();
        boolean changed = this.delegate.add(value);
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
        boolean changed = this.delegate.remove(o);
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
        this.delegate.clear();
        this.multimap.totalSize -= oldSize;
        removeIfEmpty();
    }
}
