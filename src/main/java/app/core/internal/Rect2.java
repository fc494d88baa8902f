/*
 * Stores a rectangle with an index as its four edges. right and bottom are the origin plus the
 * size, so Rect2(1, 2, 3, 4, 0) has right 4 and bottom 6.
 */
package app.core.internal;

import androidx.annotation.VisibleForTesting;

public final class Rect2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final int index;

    @VisibleForTesting
    public Rect2(float x, float y, float width, float height, int index) {
        this.left = x;
        this.top = y;
        this.right = x + width;
        this.bottom = y + height;
        this.index = index;
    }
}
