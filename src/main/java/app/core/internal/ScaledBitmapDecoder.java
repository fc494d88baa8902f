/*
 * Decodes a network response's bytes into a bitmap with BitmapFactory options set from the density
 * and alpha choice. When the BOUNDS_CHECK flag is on, the image size is read first, and a
 * power-of-two sample size is chosen from the MAX_PIXELS flag before the real decode. Both flags
 * are read from ParcelHolder.instance.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Objects;

public final class ScaledBitmapDecoder implements JsonMapper {
    public final boolean preserveAlpha;
    public final double density;
    public final BitmapDecoder decoder;

    public ScaledBitmapDecoder(BitmapDecoder decoder, double density, boolean preserveAlpha) {
        this.decoder = decoder;
        this.density = density;
        this.preserveAlpha = preserveAlpha;
    }

    @Override
    public Object apply(Object o) {
        BitmapDecoder bitmapDecoder = this.decoder;
        double optimalDensity = this.density;
        boolean shouldPreserveAlpha = this.preserveAlpha;
        NetworkResponse networkResponse = (NetworkResponse) o;
        Objects.requireNonNull(bitmapDecoder);
        byte[] bitmapData = networkResponse.data;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The density is scaled by 160, the platform's baseline dpi, so for example 2.0 becomes an
        // inDensity of 320.
        options.inDensity = (int) (optimalDensity * 160.0);
        if (!shouldPreserveAlpha) {
            // Without alpha, RGB_565 stores each pixel in 2 bytes.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }

        PrefValue boundsCheckKey = Flags3.BOUNDS_CHECK;
        ParcelHolder configKeyHolder = ParcelHolder.instance;
        if ((Boolean) configKeyHolder.parcelHelpers.get(boundsCheckKey)) {
            // The bounds-only pass fills outWidth and outHeight without producing pixels, and the
            // flag must be cleared again, or the final decode would also return no bitmap.
            options.inJustDecodeBounds = true;
            bitmapDecoder.decode(bitmapData, options);
            options.inJustDecodeBounds = false;
            int totalPixels = options.outWidth * options.outHeight;
            // A product of zero skips sampling, leaving the default sample size.
            if (totalPixels > 0) {
                PrefValue maxPixelsKey = Flags3.MAX_PIXELS;
                int maxPixelCount = (Integer) configKeyHolder.parcelHelpers.get(maxPixelsKey);
                // The shift applies after the division. Example: 4000x3000 with a limit of
                // 1,000,000 gives 11,999,999/1,000,000 = 11, 32 - 28 leading zeros plus 1 = 5, 5/2
                // = 2, so the sample size is 4 and the result is 1000x750. At or under the limit
                // the quotient is 0, so the sample size is 1. The limit must be positive.
                totalPixels--;
                // Power-of-two sample size keeping the decoded pixel count under the limit
                options.inSampleSize = 1 << (33 - Integer.numberOfLeadingZeros(totalPixels / maxPixelCount)) / 2;
            }
        }
        return bitmapDecoder.decode(bitmapData, options);
    }
}
