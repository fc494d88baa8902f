package app.core.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a {@link LazyList}, loading each element from its source only when it is reached. */
public final class LazyIterator implements Iterator {
    public final LazyList list;
    public int index;

    public LazyIterator(LazyList list) {
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return index < list.loaded.size() || list.source.hasNext();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
