package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Index-based iterator over an ItemSource that fails fast when the source changes by any other
 * route. Subclasses supply elementAt; next, hasNext and remove track the position using nextIndex,
 * where -1 means no more elements.
 */
public abstract class FailFastIterator
        implements Iterator {
    /**
     * Snapshot of list.modCount; every next and remove compares them and throws
     * ConcurrentModificationException on any mismatch.
     */
    public int expectedModCount;
    public int nextIndex;
    /**
     * Index last given out by next, or -1 when remove is not allowed.
     */
    public int lastReturned;
    public final ItemSource list;

    @Override
    public final Object next() {
        if (list.modCount != expectedModCount) {
            throw new java.util.ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        int i = nextIndex;
        lastReturned = i;
        Object element = elementAt(i);
        ItemSource source = list;
        int i2 = nextIndex + 1;
        // Example with size 2: after returning index 1, i2 is 2, so nextIndex becomes -1 and
        // hasNext turns false.
        nextIndex = i2 >= source.size ? -1 : i2;
        return element;
    }

    @Override
    public final void remove() {
        if (list.modCount != expectedModCount) {
            throw new java.util.ConcurrentModificationException();
        }
        ErrorReporter.checkState(lastReturned >= 0, StringDecryptor.decrypt(""));
        // Must equal the step by which source.remove advances modCount, or the next call on this
        // iterator throws ConcurrentModificationException.
        expectedModCount += 32;
        int i = lastReturned;
        ItemSource source = list;
        source.remove(ItemSource.keyAt(source, i));
        // Removing shifts later items down one, so stepping back keeps nextIndex on the same
        // element; at the end it goes from -1 to -2, still negative.
        nextIndex--;
        // Reset so a second remove without a next fails the checkState above.
        lastReturned = -1;
    }

    public abstract Object elementAt(int i);

    @Override
    public final boolean hasNext() {
        return nextIndex >= 0;
    }

    public FailFastIterator(ItemSource source) {
        this.list =
                source;
        expectedModCount =
                source.modCount;
        nextIndex = source.isEmpty() ? -1 : 0;
        lastReturned = -1;
    }
}
