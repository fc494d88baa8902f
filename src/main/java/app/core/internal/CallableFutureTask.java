/*
 * Runs a Callable through the TaskRunner base and writes the outcome into an ExecutorTaskFuture: a
 * value goes to setValue, and a failure goes to setFailure or cancel. Both completion paths first
 * clear the future's pendingTask reference. pendingDescription reports the callable's toString,
 * and isTaskDone reflects whether the future has already completed.
 */
package app.core.internal;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CallableFutureTask extends TaskRunner {
    public final ExecutorTaskFuture resultFuture;
    public final ExecutorTaskFuture future;
    public final Executor executor;
    public final Callable callable;

    public CallableFutureTask(final ExecutorTaskFuture task, final Callable callable, final Executor executor) {
        super();
        this.resultFuture = task;
        this.future = task;
        Objects.requireNonNull(executor);
        this.executor = executor;
        this.callable = callable;
    }

    @Override
    public final void setException(final Throwable t) {
        this.future.pendingTask = null;
        // An ExecutionException is unwrapped, so the future fails with its cause. A
        // CancellationException cancels the future without interruption instead of being stored as
        // a failure.
        if (t instanceof ExecutionException) {
            this.future.setFailure(t.getCause());
            return;
        }
        if (t instanceof CancellationException) {
            this.future.cancel(false);
            return;
        }
        this.future.setFailure(t);
    }

    @Override
    public final boolean isTaskDone() {
        return this.future.isDone();
    }

    @Override
    public final void setResult(final Object o) {
        this.future.pendingTask = null;
        this.resultFuture.setValue(o);
    }

    @Override
    public final Object runTask() throws Exception {
        return this.callable.call();
    }

    @Override
    public final String pendingDescription() {
        return this.callable.toString();
    }
}
