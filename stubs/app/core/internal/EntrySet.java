// Replacement for protobuf-lite's SmallSortedMap.EntrySet, renamed into this package by the app's build: the entries of a SmallSortedMap, the sorted array first, then the overflow map.
package app.core.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class EntrySet extends AbstractSet {
    private final SmallSortedMap map;

    public EntrySet(SmallSortedMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int pos = -1;
            private boolean nextCalled;
            private Iterator overflowIterator;

            private Iterator overflow() {
                if (overflowIterator == null) {
                    overflowIterator = map.overflow.entrySet().iterator();
                }
                return overflowIterator;
            }

            @Override
            public boolean hasNext() {
                return pos + 1 < map.entryList.size() || (!map.overflow.isEmpty() && overflow().hasNext());
            }

            @Override
            public Object next() {
                nextCalled = true;
                if (++pos < map.entryList.size()) {
                    return map.entryList.get(pos);
                }
                if (map.overflow.isEmpty()) {
                    throw new NoSuchElementException();
                }
                return overflow().next();
            }

            @Override
            public void remove() {
                if (!nextCalled) {
                    throw new IllegalStateException();
                }
                nextCalled = false;
                map.checkMutable();
                if (pos < map.entryList.size()) {
                    map.removeArrayEntry(pos--);
                } else {
                    overflow().remove();
                }
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object value = map.get(entry.getKey());
        return Objects.equals(value, entry.getValue()) && (value != null || map.containsKey(entry.getKey()));
    }

    @Override
    public boolean add(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (contains(entry)) {
            return false;
        }
        map.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public boolean remove(Object o) {
        if (contains(o)) {
            map.remove(((Map.Entry) o).getKey());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
