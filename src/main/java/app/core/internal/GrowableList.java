/*
 * An array-backed list where count is the logical size and elements.length is the capacity, so
 * slots past count are spare room. Every mutator calls ensureMutable first and then increments
 * modCount. EMPTY_LIST is a shared zero-length instance created with isMutable false.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableList extends BaseObjectList implements RandomAccess {
    public static final GrowableList EMPTY_LIST = new GrowableList(new Object[0], 0, false);
    public Object[] elements;
    public int count;

    public GrowableList(Object[] elements, int count, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final ItemList mutableCopyWithCapacity(int minCapacity) {
        // A capacity below count would cut off live elements, so count 5 with minCapacity 3 is
        // rejected.
        if (minCapacity < count) {
            throw new IllegalArgumentException();
        }
        return new GrowableList(Arrays.copyOf(elements, minCapacity), count, true);
    }

    public final String outOfBoundsMessage(int index) {
        return UiHelper.buildString("OgYNHRFU", new StringBuilder(), index, "X0g6ERMLSQ==", count);
    }

    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        // index == count is allowed here, unlike in ensureIndexInRange, and it appends at the end.
        if (index < 0 || index > count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        Object[] holder = elements;
        if (count < holder.length) {
            // When there is spare capacity, the tail is shifted right in place; with count 3 and
            // index 1, elements 1..2 move to 2..3.
            System.arraycopy(holder, index, holder, index + 1, count - index);
        } else {
            Object[] newArray =
                    new Object[UiHelper.scaleOffsetInt(
                                count, 3, 2, 1)];
            // When the array is full, the head and the tail are copied into the new array around a
            // gap at index, so each element is copied only once.
            System.arraycopy(holder, 0, newArray, 0, index);
            System.arraycopy(elements, index, newArray, index + 1, count - index);
            elements = newArray;
        }
        elements[index] = element;
        count++;
        modCount++;
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable();
        if (count == elements.length) {
            // Capacity grows by half plus one, so 0 becomes 1 and 4 becomes 7; the +1 lets an
            // empty array grow.
            elements = Arrays.copyOf(elements, count * 3 / 2 + 1);
        }
        elements[count++] = element;
        modCount++;
        return true;
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return elements[index];
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        ensureIndexInRange(index);
        Object[] holder = elements;
        Object removed = holder[index];
        // This is the number of elements after index; with count 5 and index 4 it is 0, so nothing
        // is shifted.
        int remainingCount = count - index - 1;
        if (remainingCount > 0) {
            System.arraycopy(holder, index + 1, holder, index, remainingCount);
        }
        count--;
        modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        ensureIndexInRange(index);
        Object[] holder = elements;
        Object old = holder[index];
        holder[index] = element;
        // set counts as a modification even though the size is unchanged.
        modCount++;
        return old;
    }

    @Override
    public final int size() {
        return count;
    }
}
