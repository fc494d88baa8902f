// Stand-in for the TT ad SDK's download library: runs a task in the caller's thread, or a runnable in the background.
package com.ss.android.downloadlib.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncRunner {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public interface Task<T> {
        T execute();
    }

    public static <T> T run(Task<T> task) {
        return task.execute();
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
