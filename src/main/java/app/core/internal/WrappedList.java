package app.core.internal;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

// The values of one key of a KeyedListMultimap as a live List (see WrappedCollection).
public class WrappedList extends WrappedCollection implements List {
    public WrappedList(AbstractKeyedMultimap multimap, Object key, List delegate, WrappedCollection ancestor) {
        super(multimap, key, delegate, ancestor);
    }

    public List list() {
        return (List) this.elements;
    }

    @Override
    public Object get(int index) {
        refreshIfEmpty();
        return list().get(index);
    }

    @Override
    public Object set(int index, Object element) {
        refreshIfEmpty();
        return list().set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        refreshIfEmpty();
        boolean wasEmpty = this.elements.isEmpty();
        list().add(index, element);
        this.multimap.totalSize++;
        if (wasEmpty) {
            addToMap();
        }
    }

    @Override
    public boolean addAll(int index, Collection c) {
        if (c.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = list().addAll(index, c);
        if (changed) {
            this.multimap.totalSize += this.elements.size() - oldSize;
            if (oldSize == 0) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public Object remove(int index) {
        refreshIfEmpty();
        Object removed = list().remove(index);
        this.multimap.totalSize--;
        removeIfEmpty();
        return removed;
    }

    @Override
    public int indexOf(Object o) {
        refreshIfEmpty();
        return list().indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        refreshIfEmpty();
        return list().lastIndexOf(o);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        refreshIfEmpty();
        final ListIterator it = list().listIterator(index);
        return new ListIterator() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return it.next();
            }

            @Override
            public boolean hasPrevious() {
                return it.hasPrevious();
            }

            @Override
            public Object previous() {
                return it.previous();
            }

            @Override
            public int nextIndex() {
                return it.nextIndex();
            }

            @Override
            public int previousIndex() {
                return it.previousIndex();
            }

            @Override
            public void remove() {
                it.remove();
                multimap.totalSize--;
                removeIfEmpty();
            }

            @Override
            public void set(Object e) {
                it.set(e);
            }

            @Override
            public void add(Object e) {
                boolean wasEmpty = elements.isEmpty();
                it.add(e);
                multimap.totalSize++;
                if (wasEmpty) {
                    addToMap();
                }
            }
        };
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        refreshIfEmpty();
        return new WrappedList(this.multimap, this.key, list().subList(fromIndex, toIndex), this.ancestor == null ? this : this.ancestor);
    }
}
