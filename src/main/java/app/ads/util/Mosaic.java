/*
 * Builds stylized copies of a bitmap by splitting it into square blocks of a given side and
 * painting each block with the average color of its source pixels. pixelate fills each block with
 * a solid rectangle; drawTextMosaic instead draws one character per block, cycling through a
 * string. Both rely on readBlockPixels to collect a block and averageColor to reduce it to one
 * opaque color, and both throw IllegalArgumentException for a null bitmap.
 */
package app.ads.util;

import app.listeners.StringDecryptor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class Mosaic {
    public static Bitmap drawTextMosaic(Bitmap bitmap, int i, String str, int i2) {
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Each output side is cut down to a multiple of the block size: width 105 with blocks
            // of 10 gives 100. The loops still walk the full source size, so blocks past the
            // trimmed edge are drawn outside the canvas.
            Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth() % i2 == 0 ? bitmap.getWidth() : (bitmap.getWidth() / i2) * i2, bitmap.getHeight() % i2 == 0 ? bitmap.getHeight() : (bitmap.getHeight() / i2) * i2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            canvas.drawColor(i);
            int i3 = 0;
            for (int i4 = 0; i4 < height; i4 += i2) {
                for (int i5 = 0; i5 < width; i5 += i2) {
                    int[] readBlockPixels = readBlockPixels(bitmap, i5, i4, i2, i2);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setColor(averageColor(readBlockPixels));
                    paint.setTextSize(i2);
                    // Baseline offset derived from the text size and the font ascent
                    float f = i2 + paint.getFontMetrics().ascent;
                    if (i4 != 0) {
                        f *= 2.0f;
                    }
                    // Characters are taken from str in order, left to right and top to bottom,
                    // wrapping to index 0 after the last one; str must be non-empty or charAt(0)
                    // throws.
                    canvas.drawText(String.valueOf(str.charAt(i3)), i5, i4 + i2 - f, paint);
                    int i6 = i3 + 1;
                    if (i6 == str.length()) {
                        i3 = 0;
                    } else {
                        i3 = i6;
                    }
                }
            }
            return createBitmap;
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt(""));
    }

    public static Bitmap pixelate(Bitmap bitmap, int i) {
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth() % i == 0 ? bitmap.getWidth() : (bitmap.getWidth() / i) * i, bitmap.getHeight() % i == 0 ? bitmap.getHeight() : (bitmap.getHeight() / i) * i, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            canvas.drawColor(4095);
            for (int i4 = 0; i4 < height; i4 += i) {
                for (int i5 = 0; i5 < width; i5 += i) {
                    int[] readBlockPixels = readBlockPixels(bitmap, i5, i4, i, i);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setColor(averageColor(readBlockPixels));
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(i5, i4, i5 + i, i4 + i, paint);
                }
            }
            return createBitmap;
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt(""));
    }

    /**
     * Copies pixels row by row into an array of i3*i4 entries, stopping at the bitmap edges. For a
     * block that crosses an edge, the unfilled trailing slots stay 0 and are still counted by
     * averageColor.
     */
    public static int[] readBlockPixels(Bitmap bitmap, int i, int i2, int i3, int i4) {
        int[] iArr = new int[i3 * i4];
        int i5 = 0;
        for (int i6 = i2; i6 < i4 + i2 && i6 < bitmap.getHeight(); i6++) {
            for (int i7 = i; i7 < i3 + i && i7 < bitmap.getWidth(); i7++) {
                iArr[i5] = bitmap.getPixel(i7, i6);
                i5++;
            }
        }
        return iArr;
    }

    /**
     * Sums the red, green and blue bytes of each pixel, ignoring alpha, and divides by the array
     * length. Example: pixels 0xFF0000 and 0x0000FF average to red 128 (127.5 rounded), green 0,
     * blue 128, returned with full alpha.
     */
    public static int averageColor(int[] iArr) {
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        for (int i4 : iArr) {
            i += (16711680 & i4) >> 16;
            i2 += (65280 & i4) >> 8;
            i3 += i4 & 255;
        }
        float length = iArr.length;
        return Color.argb(255, Math.round(i / length), Math.round(i2 / length), Math.round(i3 / length));
    }
}
