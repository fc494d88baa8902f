/*
 * A growable list of primitive longs backed by an array, exposed through the boxed List methods of
 * its base class. Elements live in values[0, size); any capacity beyond size is spare and ignored
 * by reads, equals and hashCode. Mutating methods first call ensureMutable, which goes with the
 * flag passed to the constructor. addAll and equals take a fast path when the other side is also a
 * LongList.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;
import app.listeners.StringDecryptor;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class LongList extends BaseObjectList implements RandomAccess, ServiceSpec, Marker26 {

    /**
     * A shared zero-capacity instance, created with isModifiable false.
     */
    public static final LongList EMPTY = new LongList(new long[0], 0, false);

    public long[] values;
    public int size;

    public LongList() {
        this(new long[10], 0, true);
    }

    /**
     * The array is taken as given; size must not exceed values.length.
     */
    public LongList(long[] values, int size, boolean isModifiable) {
        super(isModifiable);
        this.values = values;
        this.size = size;
    }

    @Override
    public LongList mutableCopyWithCapacity(int capacity){
        // The copy keeps the first size elements and pads with zeros up to capacity. It is always
        // modifiable. A capacity below size would cut off elements, so it is rejected.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new LongList(Arrays.copyOf(values, capacity), size, true);
    }

    public long getLong(int index) {
        checkIndex(index);
        return values[index];
    }

    public void appendLong(long value) {
        ensureMutable();
        // The array grows only when full. The new length comes from UiHelper.scaleOffsetInt on the
        // current size, and existing elements are copied across.
        if (size == values.length) {
            int newCapacity = UiHelper.scaleOffsetInt(size, 3, 2, 1);
            long[] newArray = new long[newCapacity];
            System.arraycopy(values, 0, newArray, 0, size);
            values = newArray;
        }
        values[size++] = value;
    }

    public String outOfBoundsMessage(int index) {
        int currentSize = size;
        return UiHelper.buildMessage("", new StringBuilder(), index, "", currentSize);
    }

    public void checkIndex(int index) {
        // Valid indexes run from 0 to size-1. Spare capacity does not count.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    public void add(int index, Object element) {
        // The cast runs before the mutability and bounds checks, so a non-Long element throws
        // ClassCastException first.
        long value = (Long) element;
        ensureMutable();
        // index equal to size is allowed and appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        if (size < values.length) {
            // With room left, the tail [index, size) shifts right by one in place. arraycopy
            // handles the overlap.
            System.arraycopy(values, index, values, index + 1, size - index);
        } else {
            int newCapacity = UiHelper.scaleOffsetInt(size, 3, 2, 1);
            long[] newArray = new long[newCapacity];

            // When full, the head and the tail are copied into the larger array separately,
            // leaving slot index free. For example, with size 3 and index 1, element 0 stays and
            // elements 1 and 2 land at 2 and 3.
            System.arraycopy(values, 0, newArray, 0, index);
            System.arraycopy(values, index, newArray, index + 1, size - index);
            values = newArray;
        }

        values[index] = value;
        size++;
        modCount++;
    }

    @Override
    public boolean add(Object element) {
        appendLong((Long) element);
        return true;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        Objects.requireNonNull(collection);

        if (!(collection instanceof LongList)) {
            return super.addAll(collection);
        }

        LongList other = (LongList) collection;

        int incomingSize = other.size;
        // Adding an empty LongList leaves this list unchanged and returns false.
        if (incomingSize == 0) {
            return false;
        }

        int currentSize = size;
        // Detects int overflow of currentSize + incomingSize without computing the sum.
        if (Integer.MAX_VALUE - currentSize < incomingSize) {
            throw new OutOfMemoryError();
        }

        int newSize = currentSize + incomingSize;
        long[] resized = values;
        // Grows to exactly the needed length with no headroom. For example, size 8, capacity 10,
        // adding 5 gives capacity 13.
        if (newSize > resized.length) {
            values = Arrays.copyOf(resized, newSize);
        }

        // size is updated only after the copy, so adding a list to itself appends its original
        // elements once.
        System.arraycopy(other.values, 0, values, size, other.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LongList)) {
            return super.equals(o);
        }

        LongList other = (LongList) o;

        if (size != other.size) {
            return false;
        }

        // Only the first size elements are compared.
        long[] refData = other.values;

        for (int i = 0; i < size; i++) {
            if (values[i] != refData[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public Object get(int index) {
        return getLong(index);
    }

    @Override
    public int hashCode() {
        int result = 1;

        for (int i = 0; i < size; i++) {
            long current = values[i];
            // Each long is folded to an int by XOR of its high and low 32 bits, then mixed with
            // the 31 * result rule of List.hashCode. The result therefore equals the hash of a
            // standard List holding the same Long values.
            int currentHash = (int) (current ^ (current >>> 32));
            result = (31 * result) + currentHash;
        }

        return result;
    }

    @Override
    public int indexOf(Object o) {
        // Only a Long can match; an Integer 5 or null gives -1.
        if (!(o instanceof Long)) {
            return -1;
        }
        long targetValue = (Long) o;
        int elementCount = size;

        for (int i = 0; i < elementCount; i++) {
            if (values[i] == targetValue) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        long value = values[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(values, index + 1, values, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException(StringDecryptor.decrypt(""));
        }
        // Elements from toIndex onward move down to fromIndex, and size drops by toIndex -
        // fromIndex. For example, size 6 with range [1,3) leaves size 4.
        System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
        int delta = toIndex - fromIndex;
        size -= delta;
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        // Replaces the value in place without changing size or modCount, and returns the old value
        // boxed.
        long result = (Long) element;
        ensureMutable();
        checkIndex(index);
        long original = values[index];
        values[index] = result;
        return original;
    }

    @Override
    public int size() {
        return size;
    }
}
