package tasks.core;

/**
 * Listener to be notified when a {@link Task} has completed successfully.
 * <p>
 * Register the listener with a {@link Task} by calling {@link Task#addOnSuccessListener}.
 *
 * @param <TResult> The result type of the {@link Task}.
 */
public interface OnSuccessListener<TResult>  {
    void onSuccess(TResult result);
}
