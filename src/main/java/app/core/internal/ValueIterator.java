package app.core.internal;

import java.util.Iterator;
import java.util.Map;

/** Walks the values of an iterator over map entries. */
public final class ValueIterator extends ReadOnlyIterator {
    public final Iterator entries;

    public ValueIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public final boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public final Object next() {
        return ((Map.Entry) entries.next()).getValue();
    }
}
