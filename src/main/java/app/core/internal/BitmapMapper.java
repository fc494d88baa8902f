/*
 * Turns a decoded Bitmap into a DrawableInfoStub, combining it with the URL, aspect ratio and size
 * captured at construction.
 */
package app.core.internal;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapMapper implements Transformer {
    public final String url;
    public final double aspectRatio;
    public final int width;
    public final int height;

    public BitmapMapper(String url, double aspectRatio, int width, int height) {
        this.url = url;
        this.aspectRatio = aspectRatio;
        this.width = width;
        this.height = height;
    }

    @Override // app.core.internal.Transformer
    public final Object apply(Object obj) {
        // The input must be a Bitmap; any other type fails the cast with ClassCastException.
        final Bitmap bitmap = (Bitmap) obj;
        // Resources.getSystem() carries the system display metrics, not the app's, so the
        // drawable's target density follows the system.
        final BitmapDrawable bitmapDrawable = new BitmapDrawable(Resources.getSystem(), bitmap);
        return new DrawableInfoStub(
                bitmapDrawable,
                Uri.parse(this.url),
                this.aspectRatio,
                this.width,
                this.height
        );
    }
}
