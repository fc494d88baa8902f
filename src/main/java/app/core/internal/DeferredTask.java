/*
 * Runnable whose run() does not execute the task itself. Instead it submits an EventDispatcher3
 * wrapping the owner and the task to the shared immediate executor.
 */
package app.core.internal;

public final class DeferredTask implements Runnable {
    public final TaskOwner owner;
    public final Runnable task;

    public DeferredTask(TaskOwner taskOwner, Runnable runnable) {
        this.owner = taskOwner;
        this.task = runnable;
    }

    @Override
    public final void run() {
        AppExecutors.immediateExecutor.execute(new EventDispatcher3(this.owner, this.task));
    }
}
