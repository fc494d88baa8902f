/*
 * Queued listener that passes a successful task to an OnSuccessListener by running a
 * SuccessRunnable on its Executor; failed or cancelled tasks are ignored.
 */
package tasks.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class SuccessDispatcher<TResult> implements QueuedListener<TResult> {
    /**
     * Guarded by lock; while it is null, dispatch posts nothing.
     */
    @SuppressWarnings({"GuardedBy", "UnsynchronizedOverridesSynchronized"})
    public OnSuccessListener<? super TResult> listener;

    // Lock for internal state.
    public final Object lock = new Object();

    @SuppressWarnings({"ConstantConditions", "UnsynchronizedOverridesSynchronized"})
    @NonNull
    public final Executor executor;

    public SuccessDispatcher(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @SuppressWarnings({"ConstantConditions", "unchecked"})
    @Override
    public void dispatch(@NonNull final Task<TResult> task) {
        // Only a successful completion reaches the listener; the lock covers just the null check
        // and is released before the executor runs anything.
        if (task.isSuccessful()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }

            executor.execute(new SuccessRunnable(this,task ));
        }
    }
}
