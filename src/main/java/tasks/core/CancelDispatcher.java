package tasks.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/** Tells a continuation that the task it waits for was cancelled. */
public final class CancelDispatcher<TResult> implements QueuedListener<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    public ContinuationHolder listener;

    public CancelDispatcher(@NonNull Executor executor, @NonNull ContinuationHolder listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void dispatch(@NonNull Task<TResult> task) {
        if (!task.isCanceled()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new CancelRunnable(this));
    }
}
