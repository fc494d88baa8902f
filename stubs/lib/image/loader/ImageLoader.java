// Adapter to the served Glide 4: Glide.with(...) under the name ImageLoader.
package lib.image.loader;

import android.content.Context;

import lib.image.core.ImageRequestManager;

public final class ImageLoader {
    private ImageLoader() {
    }

    public static ImageRequestManager with(Context context) {
        return ImageRequestManager.with(context);
    }
}
