// Adapter to the served Glide 4: its main-thread executor.
package lib.imageload.core.policy;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public final class ImageLoadPolicy {
    public static final Executor DEFAULT = Executors.mainThreadExecutor();

    private ImageLoadPolicy() {
    }
}
