/*
 * Growable list of primitive longs backed by an array that starts with 32 slots.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import java.util.Arrays;

public final class LongList2 {
    public long[] values = new long[32];
    public int size;

    public final long get(int index) {
        // Valid indexes run from 0 to size-1; get never reads slots past size.
        if (index >= 0 && index < this.size) {
            return this.values[index];
        } else {
            throw new IndexOutOfBoundsException(UiHelper.appendDecodedQuad("OgYfGQUHF0gAFg0LC0g=", new StringBuilder(), index, "X0gaERMLUwEaWA==", this.size));
        }
    }

    public final void add(long value) {
        final int currentCapacity = this.size;
        // When full, 32 stored values grow to 64 slots, then the value lands at index 32 and size
        // becomes 33.
        if (currentCapacity == this.values.length) {
            // Double capacity
            this.values = Arrays.copyOf(this.values, currentCapacity + currentCapacity);
        }

        this.values[this.size++] = value;
    }
}
