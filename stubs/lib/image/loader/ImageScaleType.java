// Adapter to the served Glide 4: the centre-crop transformation.
package lib.image.loader;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class ImageScaleType {
    public static final CenterCrop CENTER_CROP = new CenterCrop();

    private ImageScaleType() {
    }
}
