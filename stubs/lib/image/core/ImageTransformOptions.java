// Adapter to the served Glide 4: default request options.
package lib.image.core;

import com.bumptech.glide.request.RequestOptions;

public final class ImageTransformOptions {
    public static final RequestOptions DEFAULT = new RequestOptions();

    private ImageTransformOptions() {
    }
}
