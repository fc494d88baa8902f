// Adapter to the served Glide 4: its main-thread executor.
package lib.image.request.executor;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor DEFAULT = Executors.mainThreadExecutor();

    private TaskExecutors() {
    }
}
