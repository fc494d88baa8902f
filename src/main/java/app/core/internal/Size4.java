/*
 * Immutable pair of a width and a height.
 */
package app.core.internal;

public final class Size4 {
    public final int width;
    public final int height;

    public Size4(int w, int h) {
        this.width = w;
        this.height = h;
    }
}
