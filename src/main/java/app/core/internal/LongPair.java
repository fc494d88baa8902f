/*
 * Immutable pair of two longs that compares by value.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair longPair = (LongPair) obj;
        return this.first == longPair.first && this.second == longPair.second;
    }

    @Override
    public final int hashCode() {
        // Only the low 32 bits of each long feed the hash. For first 1 and second 2 it is 31 + 2 =
        // 33. Pairs differing only in high bits share a hash but still compare unequal.
        return (((int) this.first) * 31) + ((int) this.second);
    }
}
