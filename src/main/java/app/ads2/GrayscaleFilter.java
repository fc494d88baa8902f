/*
 * Replaces a pixel's colour with the integer mean of its channels, keeping alpha, in a shared
 * row-major array.
 */
package app.ads2;

import android.graphics.Color;

public final class GrayscaleFilter implements AppUtils.PixelProcessor {

    public final int[] pixels;
    public final int width;

    public GrayscaleFilter(int[] pixels, int width) {
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public final void process(int x, int y, int a, int r, int g, int b) {
        // Truncates: channels 10, 20 and 31 sum to 61, giving 20.
        int gray = (r + g + b) / 3;
        this.pixels[(y * this.width) + x] = Color.argb(a, gray, gray, gray);
    }
}
