/*
 * Iterator that returns one value exactly once, then marks itself exhausted by replacing that
 * value with a shared sentinel.
 */
package app.core.internal;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends ReadOnlyIterator {
    public Object value;
    // Marks the single value as already returned
    public static final Object SENTINEL = new Object();

    @Override
    public final boolean hasNext() {
        return this.value != SENTINEL;
    }

    public SingleValueIterator(Object obj) {
        this.value = obj;
    }

    /**
     * A null value is still returned once, since only the sentinel means exhausted; a second call
     * throws.
     */
    @Override
    public final Object next() {
        Object obj = this.value;
        if (obj != SENTINEL) {
            this.value = SENTINEL;
            return obj;
        }
        throw new NoSuchElementException();
    }
}
