/*
 * Abstract image holder whose getMinHeight and getMinWidth return -1 unless a subclass overrides
 * them.
 */
package ads.nativead.models;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

@Deprecated
public abstract class NativeImage {
    @NonNull
    public abstract Drawable getImage();

    public int getMinHeight() {
        return -1;
    }

    public int getMinWidth() {
        return -1;
    }

    @NonNull
    public abstract Uri getUri();

    public abstract double getAspectRatio();
}
