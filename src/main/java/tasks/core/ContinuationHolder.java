package tasks.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Runs a continuation that returns a task and completes its own task with that task's outcome
 * (success, failure or cancellation).
 */
public final class ContinuationHolder<TResult, TContinuationResult>
        implements QueuedListener<TResult>, OnSuccessListener<TContinuationResult>, OnFailureListener {
    public final Executor executor;
    public final Continuation<TResult, Task<TContinuationResult>> continuation;
    public final TaskImpl<TContinuationResult> task;

    public ContinuationHolder(@NonNull Executor executor,
                              @NonNull Continuation<TResult, Task<TContinuationResult>> continuation,
                              @NonNull TaskImpl<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void dispatch(@NonNull Task<TResult> task) {
        executor.execute(new ContinuationTaskRunnable(this, task));
    }

    @Override
    public void onSuccess(TContinuationResult result) {
        task.setResult(result);
    }

    @Override
    public void onFailure(@NonNull Exception exception) {
        task.setException(exception);
    }
}
