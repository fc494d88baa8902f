// Adapter to the served Glide 4: its direct executor.
package lib.image.core.util;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public final class DirectExecutor {
    public static final Executor INSTANCE = Executors.directExecutor();

    private DirectExecutor() {
    }
}
