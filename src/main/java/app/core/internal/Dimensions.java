/*
 * Value type for a width, height and pixel ratio, compared field by field. DEFAULT is a zero-size
 * area at ratio 1.0.
 */
package app.core.internal;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

public final class Dimensions {
    public static final Dimensions DEFAULT = new Dimensions(0, 0, 1.0f);
    @IntRange(from = 0)
    public final int width;
    @IntRange(from = 0)
    public final int height;
    @FloatRange(from = 0.0d, fromInclusive = false)
    public final float pixelRatio;

    public Dimensions(@IntRange(from = 0) int i, @IntRange(from = 0) int i2, @FloatRange(from = 0.0d, fromInclusive = false) float f) {
        this.width = i;
        this.height = i2;
        this.pixelRatio = f;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dimensions)) {
            return false;
        }
        Dimensions dimensions = (Dimensions) obj;
        // pixelRatio is compared with float ==, so a NaN ratio never equals itself and 0.0f equals
        // -0.0f.
        return this.width == dimensions.width && this.height == dimensions.height && this.pixelRatio == dimensions.pixelRatio;
    }

    @Override
    public final int hashCode() {
        // For width 2 and height 3, i = (2 + 217) * 31 + 3 = 6792, and the result adds i * 961 to
        // the raw bits of pixelRatio. Equal dimensions therefore hash alike, while swapping width
        // and height changes the hash.
        int i = (this.width + 217) * 31 + this.height;
        return Float.floatToRawIntBits(this.pixelRatio) + i * 961;
    }

    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
    }
}
