/*
 * Step-indexed history of values, held in a SparseArray in non-decreasing key order. A cursor
 * remembers the last lookup position so that nearby lookups move only a few slots.
 */
package app.core.internal;

import android.util.SparseArray;

public final class KeyedValueHistory {
    /**
     * Cursor into values; -1 means neither get nor append has run yet.
     */
    public int index;
    public final SparseArray values;

    public KeyedValueHistory(HistoryListener listener) {
        SparseArray sparseArray = new SparseArray();
        this.values = sparseArray;
        this.index = -1;
    }

    /**
     * Returns the value with the greatest key not above i by stepping the cursor back, then
     * forward. Example: keys 0, 10, 20 with the cursor at 0, get(15) moves to slot 1 and returns
     * the value stored at key 10. A key below the first key yields the first value.
     */
    public final Object get(int i) {
        if (this.index == -1) {
            this.index = 0;
        }
        while (true) {
            int i2 = this.index;
            if (i2 <= 0 || i >= this.values.keyAt(i2)) {
                while (this.index < this.values.size() - 1 && i >= this.values.keyAt(this.index + 1)) {
                    this.index++;
                }
                return this.values.valueAt(this.index);
            } else {
                this.index--;
            }
        }
    }

    public final Object getLast() {
        SparseArray sparseArray = this.values;
        return sparseArray.valueAt(sparseArray.size() - 1);
    }

    /**
     * Keys must arrive in non-decreasing order; a smaller key fails checkArgument.
     */
    public final void append(int i, Object obj) {
        int i2 = this.index;
        boolean z = true;
        if (i2 == -1) {
            Preconditions.checkState(this.values.size() == 0);
            this.index = 0;
        }
        if (this.values.size() > 0) {
            int keyAt = this.values.keyAt(this.values.size() - 1);
            if (i < keyAt) {
                z = false;
            }
            Preconditions.checkArgument(z);
            if (keyAt == i) {
                SparseArray sparseArray = this.values;
                StartValue keyTemplate = ((EncryptionParamsPair) sparseArray.valueAt(sparseArray.size() - 1)).keyTemplate;
                int i3 = Constants3.NONE;
            }
        }
        // SparseArray.append with a key equal to the last key replaces that entry instead of
        // adding a second one.
        this.values.append(i, obj);
    }
}
