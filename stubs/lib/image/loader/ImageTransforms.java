// Adapter to the served Glide 4: request options that centre-crop.
package lib.image.loader;

import com.bumptech.glide.request.RequestOptions;

public final class ImageTransforms {
    public static final RequestOptions transform = RequestOptions.centerCropTransform();

    private ImageTransforms() {
    }
}
