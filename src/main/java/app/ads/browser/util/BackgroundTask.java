package app.ads.browser.util;

import app.core.internal.AppExecutors;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class BackgroundTask {

    public final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            execute();
        }
    };

    /**
     * Called in a worker thread to execute the task
     */
    public abstract void execute();

    /**
     * Submits the task to the shared executor.
     */
    public ListenableFuture getFuture() {
        return AppExecutors.cachedExecutor.submit(runnable);
    }
}
