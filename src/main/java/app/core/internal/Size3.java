/*
 * Mutable holder for a width, a height and an aspect ratio, all starting at zero.
 */
package app.core.internal;

public final class Size3 {
    public float aspectRatio;
    public int height;
    public int width;

    public Size3() {
    }

    public Size3(EmptyHelper emptyHelper) {
    }
}
