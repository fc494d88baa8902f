package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only ListIterator that walks positions 0 to size of a SubListView's source, moving a cursor
 * both ways; add and set always throw UnsupportedOperationException. Every subclass must be a
 * SubListView, since next and previous cast this to one.
 */
public abstract class ReadOnlyListIterator
        extends ReadOnlyIterator
        implements
        ListIterator {
    public final int size;
    /**
     * Position between elements; next reads at cursor then adds one, previous subtracts one then
     * reads, so with cursor 1, next then previous both return element 1.
     */
    public int cursor;

    @Override
    public final void add(Object obj) {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = cursor;
        cursor = i + 1;
        return ((SubListView) this).source.get(i);
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new java.util.NoSuchElementException();
        }
        int i = cursor - 1;
        cursor = i;
        return ((SubListView) this).source.get(i);
    }

    @Override
    public final void set(Object obj) {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final int previousIndex() {
        return cursor - 1;
    }

    public ReadOnlyListIterator(int i, int i2) {
        StringDecryptor.decrypt("");
        // The start cursor and size go through checkPositionIndex before either field is set.
        ErrorReporter.checkPositionIndex(i2, i);
        this.size = i;
        this.cursor = i2;
    }
}
