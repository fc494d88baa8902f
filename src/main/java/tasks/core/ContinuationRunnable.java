/*
 * Runs one continuation step and settles the dependent task: a cancelled source cancels it, a
 * thrown exception fails it, and a normal return becomes its result.
 */
package tasks.core;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContinuationRunnable implements Runnable {

    public final ContinuationDispatcher owner;
    public final Task task;

    public ContinuationRunnable(ContinuationDispatcher owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        // Only cancellation skips the continuation; a failed source still runs it, so the
        // continuation must inspect the task itself.
        if (task.isCanceled()) {
            owner.task.trySetCancelled();
            return;
        }
        Object continuationResult;
        try {
            continuationResult = owner.continuation.apply(task);
        } catch (TaskRuntimeException e) {
            // A TaskRuntimeException, such as getResult throws for a failed task, is unwrapped so
            // the dependent task fails with the original Exception; a non-Exception cause keeps
            // the wrapper.
            if (e.getCause() instanceof Exception) {
                owner.task.setException((Exception) e.getCause());
                return;
            }
            owner.task.setException(e);
            return;
        } catch (Exception e) {
            owner.task.setException(e);
            return;
        }
        owner.task.setResult(continuationResult);
    }

}
