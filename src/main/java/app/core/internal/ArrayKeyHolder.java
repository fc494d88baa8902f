/*
 * Value object pairing a TrackGroup with copies of an int array and a boolean array, so later
 * changes to the caller's arrays do not change it. Two holders are equal when the group and both
 * arrays' contents match; version is left out of equals and hashCode.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ArrayKeyHolder {
    public final boolean[] flags;
    public final int[] ids;
    public final TrackGroup key;
    public final int version = 1;

    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }

    public ArrayKeyHolder(TrackGroup keysetKey, int[] iArr, boolean[] zArr) {
        this.key = keysetKey;
        this.ids = iArr.clone();
        this.flags = zArr.clone();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ArrayKeyHolder.class != obj.getClass()) {
            return false;
        }
        ArrayKeyHolder other = (ArrayKeyHolder) obj;
        if (!this.key.equals(other.key) || !Arrays.equals(this.ids, other.ids) || !Arrays.equals(this.flags, other.flags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as key times 31 squared plus ids times 31 plus flags, covering
        // the same fields equals compares.
        return (((this.key.hashCode() * 961) + Arrays.hashCode(this.ids)) * 31) + Arrays.hashCode(this.flags);
    }
}
