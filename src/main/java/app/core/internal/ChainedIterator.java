package app.core.internal;

import java.util.Iterator;

/**
 * Iterates over the already loaded items of a {@link LazyList} first, then pulls
 * further items from its source iterator and keeps them in the loaded list.
 */
public final class ChainedIterator implements Iterator {
    public final LazyList source;
    public int index;

    public ChainedIterator(LazyList list) {
        this.source = list;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.source.loaded.size() || this.source.source.hasNext();
    }

    @Override
    public final Object next() {
        if (this.index < this.source.loaded.size()) {
            LazyList list = this.source;
            int i = this.index++;
            return list.loaded.get(i);
        }
        LazyList list = this.source;
        list.loaded.add(list.source.next());
        return next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
