/*
 * Forwards addListener, get, isCancelled and isDone to the taskFuture of a ScheduledFutureWrapper.
 * Each method casts this to ScheduledFutureWrapper first, so any subclass that is not one throws
 * ClassCastException the first time a method is called. Blocking, timeout and exception behavior
 * all come from the wrapped future.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingFuture extends ValueHolder implements ListenableFuture, Future {
    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        ((ScheduledFutureWrapper) this).taskFuture.addListener(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        return ((ScheduledFutureWrapper) this).taskFuture.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return ((ScheduledFutureWrapper) this).taskFuture.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return ((ScheduledFutureWrapper) this).taskFuture.isDone();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return ((ScheduledFutureWrapper) this).taskFuture.get(j, timeUnit);
    }
}
