/*
 * Holder of an offset, a count and a SparseArray of values. The array reference is stored as
 * given, not copied.
 */
package app.core.internal;

import android.util.SparseArray;

public final class SparseState {
    public final int count;
    public final int offset;
    public final SparseArray values;

    public SparseState(int offset, int count, SparseArray values) {
        this.offset = offset;
        this.count = count;
        this.values = values;
    }
}
