// Adapter to the served Glide 4: default request options, and ones that centre-crop.
package lib.image.loader;

import com.bumptech.glide.request.RequestOptions;

public final class ImageOptions {
    public static final RequestOptions DEFAULT_OPTIONS = new RequestOptions();
    public static final RequestOptions DEFAULT_TRANSFORM = RequestOptions.centerCropTransform();

    private ImageOptions() {
    }
}
