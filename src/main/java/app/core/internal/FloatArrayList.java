/*
 * Stores floats unboxed in a growable array and exposes them through the boxed list methods of its
 * base class. The array may be longer than count, and only the first count slots are elements.
 * Every mutating method first calls ensureIsMutable. Insertion at an index, addAll, remove and
 * removeRange bump modCount; addFloat, add(Object) and set do not. Equality and hashing compare
 * floats by bit pattern, while indexOf uses ==, so NaN is never found there and 0.0 matches -0.0.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class FloatArrayList extends BaseObjectList implements RandomAccess, ItemList, Marker26 {

    static {
        // An immutable empty instance is created and discarded during class initialization
        new FloatArrayList(new float[0], 0, false);
    }

    /**
     * Backing storage; slots from count onward hold no elements.
     */
    public float[] elements;
    /**
     * Number of live elements; must not exceed elements.length.
     */
    public int count;

    /** Constructs an empty list with an initial capacity. */
    public FloatArrayList() {
        // Starts with ten empty slots and is mutable.
        this(new float[10], 0, true);
    }

    /**
     * Uses the given array directly as storage, with size taken as the number of valid leading
     * elements.
     */
    public FloatArrayList(float[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.count = size;
    }

    public void addFloat(float element) {
        ensureIsMutable();
        if (count == elements.length) {
            // Grows only when the array is full; the new length comes from UiHelper.growCapacity.
            float[] newArray = new float[UiHelper.growCapacity(count, 3, 2, 1)];
            System.arraycopy(elements, 0, newArray, 0, count);
            elements = newArray;
        }

        elements[count++] = element;
    }

    @Override
    public void add(int index, Object element) {
        // Unboxing happens before the mutability check, so a null or non-Float element throws even
        // on an immutable list.
        float value = (Float) element;
        ensureIsMutable();
        // An index equal to count is allowed and appends.
        if (index < 0 || index > count) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }
        if (count < elements.length) {
            // Shift everything over to make room
            System.arraycopy(elements, index, elements, index + 1, count - index);
        } else {
            // Resize the backing array
            float[] newArray = new float[UiHelper.growCapacity(count, 3, 2, 1)];
            // Copy the elements to the left of the index
            System.arraycopy(elements, 0, newArray, 0, index);
            // Copy the elements to the right of the index
            System.arraycopy(elements, index, newArray, index + 1, count - index);
            elements = newArray;
        }

        elements[index] = value;
        count++;
        modCount++;
    }

    @Override
    public boolean add(Object element) {
        addFloat((Float) element);
        return true;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();
        Objects.requireNonNull(collection);

        // Other collections go through the base class's element-by-element addAll.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }

        FloatArrayList list = (FloatArrayList) collection;
        // Adding an empty list reports no change.
        if (list.count == 0) {
            return false;
        }

        // Guards count + list.count against int overflow; with count near Integer.MAX_VALUE, a
        // large enough source list throws.
        int overflow = Integer.MAX_VALUE - count;
        if (overflow < list.count) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }
        int newSize = count + list.count;
        if (newSize > elements.length) {
            // Grows to exactly the needed size, leaving no spare room.
            elements = Arrays.copyOf(elements, newSize);
        }

        // Adding a list to itself works because the source range ends at the old count, which is
        // updated only afterward.
        System.arraycopy(list.elements, 0, elements, count, list.count);
        count = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatArrayList)) {
            // A list of another type is compared by the base class.
            return super.equals(o);
        }
        FloatArrayList other = (FloatArrayList) o;
        if (count != other.count) {
            return false;
        }

        float[] arr = other.elements;
        for (int i = 0; i < count; i++) {
            // Bit comparison treats NaN as equal to itself and 0.0 as different from -0.0.
            if (Float.floatToIntBits(elements[i]) != Float.floatToIntBits(arr[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public Object get(int index) {
        ensureIndexInRange(index);
        // The float is autoboxed to a Float.
        return elements[index];
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < count; i++) {
            // For example, a single element x gives 31 + floatToIntBits(x).
            result = (31 * result) + Float.floatToIntBits(elements[i]);
        }
        return result;
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Float)) {
            return -1;
        }
        float unboxedElement = (Float) element;
        int numElems = size();
        for (int i = 0; i < numElems; i++) {
            // Primitive == never matches NaN and treats 0.0 and -0.0 as equal.
            if (elements[i] == unboxedElement) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        float value = elements[index];
        // The tail is shifted left only when the removed slot is not the last one.
        if (index < count - 1) {
            System.arraycopy(elements, index + 1, elements, index, count - index - 1);
        }
        count--;
        modCount++;
        return value;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException(StringDecryptor.decrypt(""));
        }
        // For example, removing [1, 3) from five elements moves elements 3 and 4 to slots 1 and 2
        // and leaves count at 3.
        System.arraycopy(elements, toIndex, elements, fromIndex, count - toIndex);
        int delta = (toIndex - fromIndex);
        count -= delta;
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        // Replacing a value keeps the size, so modCount is left unchanged.
        float value = (Float) element;
        ensureIsMutable();
        ensureIndexInRange(index);
        float previousValue = elements[index];
        elements[index] = value;
        return previousValue;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public ItemList mutableCopyWithCapacity(int capacity) {
        // The capacity must cover the current elements; extra slots in the copy are zero.
        if (capacity < count) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList(Arrays.copyOf(elements, capacity), count, true);
    }

    public void ensureIndexInRange(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }
    }

    public String makeOutOfBoundsMessage(int index) {
        return UiHelper.appendIndexAndSize("", new StringBuilder(), index, "", count);
    }
}
