// Adapter to the served Glide 4: its main-thread executor.
package lib.image.core.executor;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public final class ImageExecutors {
    public static final Executor DEFAULT = Executors.mainThreadExecutor();
    public static final Executor defaultExecutor = DEFAULT;

    private ImageExecutors() {
    }
}
