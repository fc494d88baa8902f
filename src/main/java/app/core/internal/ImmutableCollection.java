package app.core.internal;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/** The base of the SDK's immutable collections: they never change, so every mutator throws. */
public abstract class ImmutableCollection extends AbstractCollection implements Serializable {

    public abstract ReadOnlyIterator unmodifiableIterator();

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    /** The backing array when the elements sit in one, else null. */
    @Nullable
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /** Whether this is a view of part of a larger array. */
    public boolean isPartialView() {
        return false;
    }

    public ImmutableList asList() {
        Object[] elements = toArray();
        return ImmutableList.wrapArray(elements, elements.length);
    }

    /** Copies the elements into the array from the offset on and returns the offset after the last. */
    public int copyIntoArray(Object[] dst, int offset) {
        for (Object element : this) {
            dst[offset++] = element;
        }
        return offset;
    }

    @Override
    public final Object[] toArray() {
        Object[] internal = internalArray();
        if (internal != null) {
            return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd());
        }
        Object[] result = new Object[size()];
        copyIntoArray(result, 0);
        return result;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
