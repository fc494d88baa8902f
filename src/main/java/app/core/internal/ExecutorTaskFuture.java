/*
 * Aggregate future that ignores the values of its inputs. Once the inputs settle, it submits a
 * Callable task to the executor, and that task completes this future. start() runs in the
 * constructor only after pendingTask is assigned, so an input that finishes early still finds the
 * task.
 */
package app.core.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorTaskFuture extends AggregateFuture {
    public CallableFutureTask pendingTask;

    public ExecutorTaskFuture(ImmutableCollection futures, boolean allRequired, Executor executor, Callable callable) {
        super(futures, allRequired, false);
        this.pendingTask = new CallableFutureTask(this, callable, executor);
        start();
    }

    @Override
    public final void setValue(int i, Object obj) {}

    @Override
    public final void complete() {
        CallableFutureTask task = this.pendingTask;
        if (task != null) {
            try {
                task.executor.execute(task);
            } catch (RejectedExecutionException e) {
                task.future.setException(e);
            }
        }
    }

    @Override
    public final void onFinished(int i) {
        // Dropping the input collection lets finished inputs be garbage-collected. When i is 1 the
        // task reference is cleared too, so a later cancelTask has nothing to interrupt.
        this.futures = null;
        if (i == 1) {
            this.pendingTask = null;
        }
    }

    @Override
    public final void cancelTask() {
        // Cancellation interrupts the task only while this future still holds it.
        AbstractTask task = this.pendingTask;
        if (task != null) {
            task.interruptTask();
        }
    }
}
