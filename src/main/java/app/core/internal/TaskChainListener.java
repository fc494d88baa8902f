/*
 * Forwards a callback outcome to the task chain's listeners for one future. Failure passes the
 * throwable along, while success discards the result value and passes only the future.
 */
package app.core.internal;

public final class TaskChainListener implements ResultCallback9 {
    public final NamedFuture future;
    public final TaskChain taskChain;

    @Override
    public final void onFailure(Throwable th) {
        this.taskChain.chain.listeners.fail(this.future, th);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.taskChain.chain.listeners.succeed(this.future);
    }

    public TaskChainListener(TaskChain taskChain, NamedFuture future) {
        this.future = future;
        this.taskChain = taskChain;
    }
}
