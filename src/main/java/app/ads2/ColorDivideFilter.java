/*
 * Scales each channel of the source bitmap's pixel at the same point by 255 over a per-channel
 * divisor and writes an opaque result into a shared row-major array.
 */
package app.ads2;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class ColorDivideFilter implements AppUtils.PixelProcessor {

    public final Bitmap source;
    public final int[] pixels;
    public final int width;

    public ColorDivideFilter(Bitmap source, int[] pixels, int width) {
        this.source = source;
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public final void process(int x, int y, int alpha, int divR, int divG, int divB) {
        int pixelColor = source.getPixel(x, y);

        float targetR = (float) divR / Color.red(pixelColor);
        float targetG = (float) divG / Color.green(pixelColor);
        float targetB = (float) divB / Color.blue(pixelColor);

        // The two divisions amount to 255 * channel / divisor, truncated: divisor 200 on red 100
        // gives a target of 2.0, then 127.5, stored as 127.
        int finalR = (int) (255.0f / targetR);
        int finalG = (int) (255.0f / targetG);
        int finalB = (int) (255.0f / targetB);

        pixels[(y * width) + x] = Color.argb(255, finalR, finalG, finalB);
    }
}
