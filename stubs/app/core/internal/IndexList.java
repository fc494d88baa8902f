// Replacement for ExoPlayer's FlagSet, renamed into this package by the app's build: an immutable set of int flags
// (e.g. the available player commands), read by index in ascending order.
package app.core.internal;

import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;

public final class IndexList {
    public final SparseBooleanArray flags;

    public IndexList(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }

    /** The flag at this index (flags in ascending order). */
    public int get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return flags.keyAt(index);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndexList)) {
            return false;
        }
        IndexList other = (IndexList) o;
        if (size() != other.size()) {
            return false;
        }
        for (int i = 0; i < size(); i++) {
            if (get(i) != other.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = size();
        for (int i = 0; i < size(); i++) {
            hash = 31 * hash + get(i);
        }
        return hash;
    }
}
