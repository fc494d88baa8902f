/*
 * Value key with no fields: every instance equals any other instance of exactly this class, and
 * all share the hash 16337, since the bits of 0.0f are zero.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class ZeroFloatKey {

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ZeroFloatKey.class != object.getClass()) {
            return false;
        }
        ZeroFloatKey other = (ZeroFloatKey) object;
        if (Float.compare(0.0f, 0.0f) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (16337 + Float.floatToIntBits(0.0f));
    }
}
