// Adapter to the served Glide 4: the centre-crop transformation.
package lib.image.core;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class ImageScaleMode {
    public static final CenterCrop CROP = new CenterCrop();

    private ImageScaleMode() {
    }
}
