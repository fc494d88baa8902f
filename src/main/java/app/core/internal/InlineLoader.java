package app.core.internal;

import tasks.core.TaskCompletionSource;

/** EventLogger3's loader when it logs nothing itself: completes the task with the local logger, without loading the module. */
public final class InlineLoader implements Runnable {
    public final TaskCompletionSource callback;

    public InlineLoader(TaskCompletionSource callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.task.setResult(new DynamicLoader(new FallbackCallback()));
    }
}
