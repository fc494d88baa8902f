// Replacement for protobuf-lite's IntArrayList, renamed into this package by the app's build: a repeated int field kept as an int array.
package app.core.internal;

import java.util.Arrays;
import java.util.RandomAccess;

public final class IntArrayList extends BaseObjectList implements IntList, RandomAccess {
    public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0, false);

    public int[] values;
    public int size;

    public IntArrayList(int[] values, int size, boolean mutable) {
        super(mutable);
        this.values = values;
        this.size = size;
    }

    @Override
    public IntList mutableCopyWithCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(values, capacity), size, true);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return values[index];
    }

    @Override
    public int size() {
        return size;
    }

    public void addInt(int value) {
        ensureMutable();
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 3 / 2 + 1);
        }
        values[size++] = value;
        modCount++;
    }
}
