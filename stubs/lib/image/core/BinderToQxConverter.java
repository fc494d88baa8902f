// Adapter to the served Glide 4: centre crop and the default disk-cache strategy.
package lib.image.core;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class BinderToQxConverter {
    public static final CenterCrop CENTER_CROP = new CenterCrop();
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;

    private BinderToQxConverter() {
    }
}
