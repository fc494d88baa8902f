/*
 * Executor base whose submit methods return ListenableFutures by making every task a TaskFuture.
 * Running the tasks is left to subclasses through execute.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

public abstract class TaskExecutorService extends AbstractExecutorService implements AppContextHolder {
    /**
     * A Runnable is adapted with Executors.callable, so its future completes with the supplied
     * value.
     */
    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        return new TaskFuture(Executors.callable(runnable, value));
    }

    @Override
    public final ListenableFuture submitCallable(Callable task) {
        // AbstractExecutorService.submit builds its task through newTaskFor, so the returned
        // object is a TaskFuture. The cast to ListenableFuture relies on this.
        return (ListenableFuture) super.submit(task);
    }

    @Override
    public final ListenableFuture submitRunnable(Runnable task) {
        return (ListenableFuture) super.submit(task);
    }

    @Override
    public final RunnableFuture newTaskFor(Callable value) {
        return new TaskFuture(value);
    }

    /**
     * A plain Runnable submit completes its future with null.
     */
    @Override
    public final ListenableFuture submit(Runnable task) {
        return (ListenableFuture) super.submit(task);
    }

    @Override
    public final ListenableFuture submit(Runnable task, Object result) {
        return (ListenableFuture) super.submit(task, result);
    }

    @Override
    public final ListenableFuture submit(Callable task) {
        return (ListenableFuture) super.submit(task);
    }
}
