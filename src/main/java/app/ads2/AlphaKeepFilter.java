/*
 * Rebuilds one pixel per call into a shared row-major array, taking alpha from the source bitmap
 * at the same point and colour from the arguments; the passed-in alpha is ignored.
 */
package app.ads2;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class AlphaKeepFilter implements AppUtils.PixelProcessor {

    public final Bitmap source;
    public final int[] pixels;
    public final int width;

    public AlphaKeepFilter(Bitmap source, int[] pixels, int width) {
        this.source = source;
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public final void process(int x, int y, int originalAlpha, int r, int g, int b) {
        int alpha = Color.alpha(source.getPixel(x, y));
        pixels[(y * width) + x] = Color.argb(alpha, r, g, b);
    }
}
