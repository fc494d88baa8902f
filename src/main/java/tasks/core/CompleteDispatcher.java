package tasks.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class CompleteDispatcher<TResult> implements QueuedListener<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    public OnCompleteListener<TResult> listener;

    public CompleteDispatcher(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void dispatch(@NonNull final Task<TResult> task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            synchronized (lock) {
                if (listener != null) {
                    listener.onComplete(task);
                }
            }
        });
    }
}
