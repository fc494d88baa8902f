package tasks.core;

import app.listeners.StringDecryptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

/**
 * Represents an asynchronous operation.
 * <p> The non-abstract methods throw an {@link UnsupportedOperationException} unless overridden.
 *
 * @param <TResult> The type of the result of the operation.
 */
@SuppressWarnings("unused")
public abstract class Task<TResult> {
    /**
     * Registers a listener to be called when the task completes.
     */
    @NonNull
    public Task<TResult> addOnCompleteListener(
            @NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener){
        throw new UnsupportedOperationException(StringDecryptor.decrypt(""));
    }

    /**
     * Registers a listener to be called when the task is canceled.
     */
    @NonNull
    public Task<TResult> addOnCanceledListener(
            @NonNull Executor executor,
            @NonNull ContinuationHolder listener) {
        throw new UnsupportedOperationException(StringDecryptor.decrypt(""));
    }

    /**
     * Adds a listener that is called if the {@link Task} completes successfully.
     *
     * @param executor The executor that runs the listener.
     */
    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener);

    /**
     * Adds a listener that is called if the {@link Task} fails to complete.
     *
     * @param executor The executor that runs the listener.
     */
    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener);

    /**
     * Returns a {@link Task} which represents the resulting task from the execution of the given {@link Executor} and {@link Continuation}.
     *
     * @param executor The executor that runs the continuation.
     */
    @NonNull
    public <TContinuationResult> Task<TContinuationResult> continueWith(
            @NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException(StringDecryptor.decrypt(""));
    }

    /**
     * Returns a {@link Task} which represents the resulting task from the execution of the given {@link Continuation}.
     */
    @NonNull
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException(StringDecryptor.decrypt(""));
    }

    /**
     * Returns <code>true</code> if this task has been completed for any reason.
     */
    public abstract boolean isComplete();

    /**
     * Returns <code>true</code> if this task has completed successfully.
     */
    public abstract boolean isSuccessful();

    /**
     * Returns <code>true</code> if this task has been canceled.
     */
    public abstract boolean isCanceled();

    /**
     * Returns the result of the completed task.
     */
    public abstract TResult getResult();

    /**
     * Returns the exception that caused the task to fail or <code>null</code> if the Task has not yet completed or completed successfully.
     */
    @Nullable
    public abstract Exception getException();
}
