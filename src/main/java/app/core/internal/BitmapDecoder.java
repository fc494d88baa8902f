// The native-ad image decoder ScaledBitmapDecoder hands the downloaded image bytes to (the first commit lacks it): decodes them with the given options.
package app.core.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDecoder {
    public Bitmap decode(byte[] data, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
