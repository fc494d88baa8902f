package tasks.core;

import androidx.annotation.NonNull;

/**
 * Listener called when a {@link Task} is completed.
 *
 * @param <TResult> The result type of the {@link Task}.
 */
public interface OnCompleteListener<TResult> {
    /**
     * Called when the Task completes (whether successfully or not).
     *
     * @param task The completed <code>Task</code>.
     */
     void onComplete(@NonNull Task<TResult> task) ;
}
