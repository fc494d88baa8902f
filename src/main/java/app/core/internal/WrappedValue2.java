/*
 * Wrapper whose equality and hash code delegate to the wrapped IndexList, so two wrappers are
 * equal exactly when their values are equal.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class WrappedValue2 {

    public final IndexList value;

    static {
        // Evaluated for side effects only; the results are discarded.
        new BitSetBuilder().build();
        Integer.toString(0, 36);
    }

    public WrappedValue2(IndexList value) {
        this.value = value;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WrappedValue2)) {
            return false;
        }
        WrappedValue2 other = (WrappedValue2) o;
        // A null value throws NullPointerException here and in hashCode.
        return value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
