// The native-ad image loader's decoder (AssetLoader's AdLoaderConfig; ScaledBitmapDecoder hands it the downloaded image bytes), which the first commit lacks: it keeps the context and executor it is given and decodes the bytes with the given options.
package app.core.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.concurrent.Executor;

public final class BitmapDecoder {
    public final Context requestContext;
    public final Executor executor;

    public BitmapDecoder(Context requestContext, Executor executor) {
        this.requestContext = requestContext;
        this.executor = executor;
    }

    public Bitmap decode(byte[] data, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
