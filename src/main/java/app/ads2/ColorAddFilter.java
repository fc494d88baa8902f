/*
 * Adds per-channel offsets to the source bitmap's pixel at the same point, caps each sum at 255
 * and stores an opaque result in a shared row-major array.
 */
package app.ads2;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class ColorAddFilter implements AppUtils.PixelProcessor {

    public final Bitmap source;
    public final int[] pixels;
    public final int width;

    public ColorAddFilter(Bitmap source, int[] pixels, int width) {
        this.source = source;
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public final void process(int x, int y, int alpha, int deltaR, int deltaG, int deltaB) {
        int pixelColor = source.getPixel(x, y);
        int red = Color.red(pixelColor);
        int green = Color.green(pixelColor);
        int blue = Color.blue(pixelColor);

        int newRed = deltaR + red;
        int newGreen = deltaG + green;
        int newBlue = deltaB + blue;

        // Caps overflow: red 200 with a delta of 100 sums to 300 and is stored as 255.
        if (newRed > 255) newRed = 255;
        if (newGreen > 255) newGreen = 255;
        if (newBlue > 255) newBlue = 255;

        // Alpha is forced to 255, so the alpha argument has no effect.
        pixels[(y * width) + x] = Color.argb(255, newRed, newGreen, newBlue);
    }
}
