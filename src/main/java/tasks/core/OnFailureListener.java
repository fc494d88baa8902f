package tasks.core;

import androidx.annotation.NonNull;

/**
 * Listener called when a {@link Task} fails to complete.
 * <p>
 * Register the listener with a {@link Task} by calling {@link Task#addOnFailureListener}.
 */
public interface OnFailureListener {
    /**
     * Called when the task fails to complete successfully.
     *
     * @param exception The exception that occurred while executing this task.
     */
    void onFailure(@NonNull Exception exception);
}
