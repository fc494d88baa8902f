/*
 * Stores booleans in a primitive array with a separate size, grows the array when it is full, and
 * exposes the values as a boxed List through BaseObjectList. Every change to structure or values
 * first calls ensureMutable, so whether edits are allowed rests on the flag passed to the
 * superclass. Reads check indices against size, not against the array length. addAll and equals
 * work directly on the raw arrays when the other side is also a BooleanArrayList, and fall back to
 * the superclass for other collections.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class BooleanArrayList extends BaseObjectList implements RandomAccess, ModifiableList, Marker26 {
    /**
     * Count of live elements; slots at or beyond it in values are spare capacity and are ignored.
     */
    public int size;
    public boolean[] values;

    static {
        new BooleanArrayList(new boolean[0], 0, false);
    }

    public BooleanArrayList() {
        // Starts mutable and empty, with room for 10 elements.
        this(new boolean[10], 0, true);
    }

    public BooleanArrayList(boolean[] zArr, int i, boolean z) {
        super(z);
        this.values = zArr;
        this.size = i;
    }

    public final void addBoolean(boolean z) {
        ensureMutable();
        int i = this.size;
        boolean[] zArr = this.values;
        // Grows only when the array is exactly full, and UiHelper.growSize gives the new length.
        if (i == zArr.length) {
            boolean[] zArr2 = new boolean[UiHelper.growSize(i, 3, 2, 1)];
            System.arraycopy(zArr, 0, zArr2, 0, i);
            this.values = zArr2;
        }
        zArr = this.values;
        int i2 = this.size;
        this.size = i2 + 1;
        zArr[i2] = z;
    }

    @Override
    public final ItemList mutableCopyWithCapacity(int i) {
        // The requested capacity must hold every current element. A larger capacity pads the copy
        // with false, and the copy is mutable whatever this list's own setting is.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new BooleanArrayList(Arrays.copyOf(this.values, i), this.size, true);
    }

    public final String makeOutOfBoundsMessage(int i) {
        int i2 = this.size;
        return UiHelper.appendDecodedQuad("", new StringBuilder(), i, "", i2);
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
        }
    }

    @Override
    public final void add(int i, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ensureMutable();
        // Unlike get, an index equal to size is accepted and appends. The cast above runs before
        // ensureMutable, so a non-Boolean value fails with ClassCastException first.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
        }
        boolean[] zArr;
        int i2 = i + 1;
        int i3 = this.size;
        boolean[] zArr2 = this.values;
        // With spare room the tail shifts right in place: adding x at index 1 of [a,b,c] moves b
        // and c to slots 2 and 3. When the array is full, a larger one receives the head and then
        // the tail offset by one, which leaves slot i open.
        if (i3 < zArr2.length) {
            System.arraycopy(zArr2, i, zArr2, i2, i3 - i);
        } else {
            zArr = new boolean[UiHelper.growSize(i3, 3, 2, 1)];
            System.arraycopy(zArr2, 0, zArr, 0, i);
            System.arraycopy(this.values, i, zArr, i2, this.size - i);
            this.values = zArr;
        }
        this.values[i] = booleanValue;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        addBoolean(((Boolean) obj).booleanValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        byte[] bArr = Bytes.EMPTY_BYTES;
        Objects.requireNonNull(collection);
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList booleanArrayList = (BooleanArrayList) collection;
        int i = booleanArrayList.size;
        // Adding an empty list changes nothing and returns false.
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Guards against int overflow: if the combined size would exceed Integer.MAX_VALUE,
        // OutOfMemoryError is thrown instead of the size wrapping negative. The array grows to
        // exactly the combined size.
        if (Integer.MAX_VALUE - i2 >= i) {
            int i3 = i2 + i;
            boolean[] zArr = this.values;
            if (i3 > zArr.length) {
                this.values = Arrays.copyOf(zArr, i3);
            }
            System.arraycopy(booleanArrayList.values, 0, this.values, this.size, booleanArrayList.size);
            this.size = i3;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BooleanArrayList) {
                BooleanArrayList booleanArrayList = (BooleanArrayList) obj;
                if (this.size != booleanArrayList.size) {
                    return false;
                }
                boolean[] zArr = booleanArrayList.values;
                for (int i = 0; i < this.size; i++) {
                    if (this.values[i] != zArr[i]) {
                        return false;
                    }
                }
                return true;
            }
            return super.equals(obj);
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return Boolean.valueOf(this.values[i]);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + Bytes.hashBoolean(this.values[i2]);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null and non-Boolean values are never found, so contains also returns false for them.
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.values[i2] == booleanValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        ensureIndexInRange(i);
        boolean z = this.values[i];
        // Removing the last element needs no shift; the vacated slot keeps its old value but now
        // lies past size.
        if (i < this.size - 1) {
            System.arraycopy(this.values, i + 1, this.values, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Boolean.valueOf(z);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // i2 is the exclusive end. With size 5, removeRange(1, 3) copies slots 3 and 4 down to
        // slots 1 and 2 and leaves size 3. Only i2 >= i is checked here; an i2 past size makes
        // arraycopy throw.
        if (i2 >= i) {
            boolean[] zArr = this.values;
            System.arraycopy(zArr, i2, zArr, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(StringDecryptor.decrypt(""));
    }

    @Override
    public final Object set(int i, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ensureMutable();
        ensureIndexInRange(i);
        // Replaces the value in place and returns the previous one; modCount stays unchanged
        // because the size does not change.
        boolean z = this.values[i];
        this.values[i] = booleanValue;
        return Boolean.valueOf(z);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
