package tasks.core;

import androidx.annotation.NonNull;

/**
 * Callback interface for composing individual tasks with {@link Task#continueWithTask} and
 * {@link Task#continueWith}.
 *
 * @param <TResult>             The result type of the {@link Task} we're continuing from.
 * @param <TContinuationResult> The result type of the continuation.
 */
public interface Continuation<TResult, TContinuationResult> {
    /**
     * This method will be executed when the {@link Task} can be continued.
     *
     * @param task A <code>Task</code> with result <code>TResult</code>.
     * @return The result of the Continuation.
     */
    TContinuationResult apply(@NonNull Task<TResult> task);
}
