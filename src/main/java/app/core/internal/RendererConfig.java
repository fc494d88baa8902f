/*
 * Holds fourteen rendering values, each set once in the constructor. The constructor parameters
 * run width, hasAlpha, height, depth, stride, format, offsets, tileSize, rowCount, columnCount,
 * aspectRatio, quality, levels, frameCount. That differs from the field order, so callers must
 * follow the constructor. The offsets array is stored as given, so later changes the caller makes
 * to it show through.
 */
package app.core.internal;

public final class RendererConfig {
    public final int columnCount;
    public final float aspectRatio;
    public final int rowCount;
    public final int tileSize;
    public final int width;
    public final int quality;
    public final int height;
    public final boolean hasAlpha;
    public final int stride;
    public final int format;
    public final int frameCount;
    public final int depth;
    public final int levels;
    public final int[] offsets;

    public RendererConfig(int i, boolean hasAlpha, int i3, int i4, int i5, int i6, int[] offsets, int i8, int rowCount, int i10, float aspectRatio, int i12, int levels, int i14) {
        this.width = i;
        this.hasAlpha = hasAlpha;
        this.height = i3;
        this.depth = i4;
        this.stride = i5;
        this.format = i6;
        this.offsets = offsets;
        this.tileSize = i8;
        this.rowCount = rowCount;
        this.columnCount = i10;
        this.aspectRatio = aspectRatio;
        this.quality = i12;
        this.levels = levels;
        this.frameCount = i14;
    }
}
