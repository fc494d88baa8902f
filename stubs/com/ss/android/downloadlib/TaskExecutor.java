// Stand-in for the TT ad SDK's download library: its task executor: runs work on a background thread pool and delayed work on a scheduler.
package com.ss.android.downloadlib;

import android.os.AsyncTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2);

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public static void execute(AsyncTask<String, ?, ?> task, String[] params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }

    public void executeDelayed(Runnable task, long delayMillis) {
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    public ScheduledFuture<?> schedule(Runnable task, long delayMillis) {
        return executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** Events are sent at once, none wait. */
    public void flushPendingEvents() {
    }
}
