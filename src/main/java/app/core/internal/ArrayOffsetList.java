/*
 * A read-only list view over every second element of a shared array, beginning at offset, so
 * entries 0..length-1 come from positions offset, offset+2, offset+4 and so on; isPartialView
 * always returns true.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Objects;

public final class ArrayOffsetList extends ImmutableList {
    public final transient Object[] items;
    public final transient int length;
    public final transient int offset;

    public ArrayOffsetList(Object[] objArr, int i, int i2) {
        this.items = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length before the array is touched, so i must be in
        // 0..length-1; for example, with offset 1, i=2 reads items[5].
        ErrorReporter.checkElementIndex(i, this.length, StringDecryptor.decrypt(""));
        // The backing array holds pairs; the offset selects which element of each pair is read.
        Object obj = this.items[(i + i) + this.offset];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
