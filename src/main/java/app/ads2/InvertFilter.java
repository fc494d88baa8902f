/*
 * Writes each pixel's colour negative, keeping alpha, into a shared row-major array at y * width +
 * x; red 40 becomes 215.
 */
package app.ads2;

import android.graphics.Color;

public final class InvertFilter implements AppUtils.PixelProcessor {

    public final int[] pixels;
    public final int width;

    public InvertFilter(int[] pixels, int width) {
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public final void process(int x, int y, int alpha, int r, int g, int b) {
        // Invert the RGB values (255 - value)
        pixels[(y * width) + x] = Color.argb(alpha, 255 - r, 255 - g, 255 - b);
    }
}
