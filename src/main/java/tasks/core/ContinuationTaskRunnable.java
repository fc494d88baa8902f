/*
 * Runs a continuation that returns another Task and chains owner's task to it. Exceptions thrown
 * by the continuation fail owner's task at once, while a returned task completes owner's task
 * later through owner's own listener callbacks. Unlike ContinuationRunnable, a cancelled source
 * task still runs the continuation.
 */
package tasks.core;

import app.listeners.StringDecryptor;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContinuationTaskRunnable implements Runnable {

    public final ContinuationHolder owner;
    public final Task task;

    public ContinuationTaskRunnable(ContinuationHolder owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        Task nextTask;
        try {
            nextTask = (Task) owner.continuation.apply(task);
        } catch (TaskRuntimeException e) {
            if (e.getCause() instanceof Exception) {
                owner.task.setException((Exception) e.getCause());
            } else {
                owner.task.setException(e);
            }
            return;
        } catch (Exception e) {
            owner.task.setException(e);
            return;
        }
        // A null returned task fails owner's task with a NullPointerException instead of leaving
        // it pending forever.
        if (nextTask == null) {
            owner.task.setException(new NullPointerException(StringDecryptor.decrypt("")));
            return;
        }
        // Owner is registered for success, failure and cancellation so every outcome of nextTask
        // reaches it.
        nextTask.addOnSuccessListener(Executors.directExecutor, owner);
        nextTask.addOnFailureListener(Executors.directExecutor, owner);
        nextTask.addOnCanceledListener(Executors.directExecutor, owner);
    }
}
