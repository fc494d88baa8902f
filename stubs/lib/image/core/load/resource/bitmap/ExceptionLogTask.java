// Adapter to the served Glide 4: the downsample strategy that goes with centre crop.
package lib.image.core.load.resource.bitmap;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class ExceptionLogTask {
    public static final DownsampleStrategy STRATEGY = DownsampleStrategy.CENTER_OUTSIDE;

    private ExceptionLogTask() {
    }
}
