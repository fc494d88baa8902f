// Stand-in for the Pangle/CSJ ad SDK (its Zeus plugin framework): runs its background work on one thread.
package com.bytedance.pangle.runtime;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private BackgroundExecutor() {
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
