/*
 * Scheduled executor that wraps each task before handing it to the delegate. Every schedule method
 * returns a ScheduledFutureWrapper that pairs the submitted wrapper task with the delegate's own
 * ScheduledFuture. The same delegate is also given to the ExecutorServiceWrapper base for
 * non-scheduled submissions.
 */
package app.core.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends ExecutorServiceWrapper implements ScheduledExecutorService, AppContextHolder {
    public final ScheduledExecutorService delegate;

    public ScheduledExecutorWrapper(ScheduledExecutorService delegate2) {
        super(delegate2);
        delegate = delegate2;
    }

    @Override
    public final ScheduledFuture<?> schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // The runnable is adapted to a Callable with a null result so both one-shot overloads
        // share the TaskFuture path; its future yields null.
        return schedule(Executors.callable(runnable, null), j, timeUnit);
    }

    @Override
    public final <V> ScheduledFuture<V> schedule(Callable<V> callable, long j, TimeUnit timeUnit) {
        // The same TaskFuture object is both scheduled and wrapped, so the returned future
        // reflects the task that actually runs.
        TaskFuture task = new TaskFuture(callable);
        return new ScheduledFutureWrapper(task, this.delegate.schedule(task, j, timeUnit));
    }

    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        // Periodic tasks are wrapped in RunnableTask rather than TaskFuture; both fixed-rate and
        // fixed-delay scheduling follow this pattern.
        RunnableTask RunnableTask = new RunnableTask(runnable);
        return new ScheduledFutureWrapper(RunnableTask, this.delegate.scheduleAtFixedRate(RunnableTask, j, j2, timeUnit));
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        RunnableTask RunnableTask = new RunnableTask(runnable);
        return new ScheduledFutureWrapper(RunnableTask, this.delegate.scheduleWithFixedDelay(RunnableTask, j, j2, timeUnit));
    }
}
