/*
 * Queued listener that runs a Continuation on a chosen Executor once the source task finishes, and
 * feeds its outcome into the separate TaskImpl that continueWith returned.
 */
package tasks.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ContinuationDispatcher<TResult, TContinuationResult> implements QueuedListener<TResult> {

    public final Executor executor;
    public final Continuation<TResult, TContinuationResult> continuation;

    /**
     * Dependent task that ContinuationRunnable completes with the continuation's result, its
     * exception, or cancellation.
     */
    public final TaskImpl<TContinuationResult> task;

    public ContinuationDispatcher(@NonNull Executor executor,
                                  @NonNull Continuation<TResult, TContinuationResult> continuation,
                                  @NonNull TaskImpl<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void dispatch(@NonNull Task<TResult> task) {
        // Dispatches however the source ended; ContinuationRunnable handles the cancelled case.
        executor.execute(new ContinuationRunnable(this, task));
    }

}
