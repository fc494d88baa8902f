package tasks.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class FailureDispatcher<TResult> implements QueuedListener<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    public OnFailureListener listener;

    public FailureDispatcher(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void dispatch(@NonNull final Task<TResult> task) {
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            synchronized (lock) {
                if (listener != null) {
                    listener.onFailure(task.getException());
                }
            }
        });
    }
}
