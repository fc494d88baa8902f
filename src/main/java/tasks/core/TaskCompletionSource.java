/*
 * Owns a fresh TaskImpl and lets a producer fail it without an exception when it has already
 * completed.
 */
package tasks.core;

import support.util.ParcelUtils;

import app.listeners.StringDecryptor;

import androidx.annotation.NonNull;

/**
 * Create a TaskSource from a Task.
 *
 * @param <TResult>             The result type of the {@link Task}.
 */
@SuppressWarnings("unused,rawtypes")
public class TaskCompletionSource<TResult> {
    @NonNull
    public final TaskImpl<TResult> task;

    public TaskCompletionSource() {
        this.task = new TaskImpl<>();
    }

    /**
     * Returns false and stores nothing when the task is already complete; otherwise records e and
     * marks completion under the task's lock, then drains listeners after releasing it, as
     * TaskImpl's own setters do.
     */
    public  boolean trySetException(@NonNull final Exception e) {
        TaskImpl<TResult> task = this.task;
        ParcelUtils.checkNotNull(e, StringDecryptor.decrypt(""));
        synchronized (task.lock) {
            if (task.completed) {
                return false;
            }
            task.completed = true;
            task.exception = e;
        }
        task.listeners.drain(task);
        return true;
    }

}
