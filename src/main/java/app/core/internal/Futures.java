package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Building futures from values and from other futures. The transforms and fallbacks are the SDK's own
 * ({@link FunctionWrapper}, {@link FunctionCallback}, {@link ResultErrorHandler}); the rest is Guava's Futures,
 * wrapped so that every result is a {@link StateHolder}.
 */
public class Futures {
    /** An int 0..255 as an unsigned byte (Guava UnsignedBytes.checkedCast). */
    public static byte toByte(long value) {
        return com.google.common.primitives.UnsignedBytes.checkedCast(value);
    }

    protected Futures() {
    }

    public static StateHolder immediateFuture(Object value) {
        return StateHolder.wrap(com.google.common.util.concurrent.Futures.immediateFuture(value));
    }

    public static StateHolder immediate(Object value) {
        return immediateFuture(value);
    }

    public static StateHolder completed(Object value) {
        return immediateFuture(value);
    }

    public static StateHolder completedFuture(Object value) {
        return immediateFuture(value);
    }

    public static StateHolder immediateResult(Object value) {
        return immediateFuture(value);
    }

    public static StateHolder resolved(Object value) {
        return immediateFuture(value);
    }

    public static StateHolder of(Object value) {
        return immediateFuture(value);
    }

    public static StateHolder ofValue(Object value) {
        return immediateFuture(value);
    }

    public static StateHolder wrap(Object value) {
        return immediateFuture(value);
    }

    public static StateHolder fromNullable(Object value) {
        return immediateFuture(value);
    }

    public static StateHolder immediateFailedFuture(Throwable failure) {
        return StateHolder.wrap(com.google.common.util.concurrent.Futures.immediateFailedFuture(failure));
    }

    /** The value of a future that is done (its failure is thrown as ExecutionException). */
    public static Object getDone(Future future) throws ExecutionException {
        return com.google.common.util.concurrent.Futures.getDone(future);
    }

    public static StateHolder transform(ListenableFuture input, Transformer function, Executor executor) {
        FunctionWrapper output = new FunctionWrapper(input, function);
        input.addListener(output, new GuardedExecutor(executor, output));
        return output;
    }

    public static StateHolder transform(ListenableFuture input, JsonMapper function, Executor executor) {
        return transform(input, (Transformer) function::apply, executor);
    }

    public static StateHolder transformAsync(ListenableFuture input, ResultMapper3 function, Executor executor) {
        return StateHolder.wrap(com.google.common.util.concurrent.Futures.transformAsync(input, function::map, executor));
    }

    /** On a failure of the given type, the function's value stands in for the input's. */
    public static StateHolder catching(ListenableFuture input, Class failureType, Transformer fallback, Executor executor) {
        FunctionCallback output = new FunctionCallback(input, failureType, fallback);
        input.addListener(output, new GuardedExecutor(executor, output));
        return output;
    }

    public static StateHolder catching(ListenableFuture input, Class failureType, JsonMapper fallback, Executor executor) {
        return catching(input, failureType, (Transformer) fallback::apply, executor);
    }

    /** On a failure of the given type, the future the mapper makes stands in for the input. */
    public static StateHolder catching(ListenableFuture input, Class failureType, ResultMapper3 fallback, Executor executor) {
        ResultErrorHandler output = new ResultErrorHandler(input, failureType, fallback);
        input.addListener(output, new GuardedExecutor(executor, output));
        return output;
    }

    /** TimedFetchTask's name for catching with a plain function. */
    public static StateHolder catchingTyped(ListenableFuture input, Class failureType, Transformer fallback, Executor executor) {
        return catching(input, failureType, fallback, executor);
    }

    public static StateHolder catchingAsync(ListenableFuture input, Class failureType, ResultMapper3 fallback, Executor executor) {
        return catching(input, failureType, fallback, executor);
    }

    public static StateHolder withTimeout(ListenableFuture input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return StateHolder.wrap(com.google.common.util.concurrent.Futures.withTimeout(input, time, unit, scheduler));
    }

    public static StateHolder withDeadline(ListenableFuture input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return withTimeout(input, time, unit, scheduler);
    }

    public static StateHolder allAsList(Iterable futures) {
        return StateHolder.wrap(com.google.common.util.concurrent.Futures.allAsList(futures));
    }

    public static StateHolder allAsList(ListenableFuture... futures) {
        return StateHolder.wrap(com.google.common.util.concurrent.Futures.allAsList(futures));
    }

    /** Runs the loader on the executor; the returned future completes as the future the loader hands back. */
    public static StateHolder submitAsync(Loader task, Executor executor) {
        TaskFuture future = new TaskFuture(task);
        executor.execute(future);
        return future;
    }

    public static StateHolder submit(Callable task, Executor executor) {
        return StateHolder.wrap(com.google.common.util.concurrent.Futures.submit(task, executor));
    }

    /** Removes every element the iterator gives from the set; true when the set changed. */
    public static boolean removeAllFrom(java.util.Set set, java.util.Iterator elements) {
        boolean changed = false;
        while (elements.hasNext()) {
            changed |= set.remove(elements.next());
        }
        return changed;
    }

    /** Removes every element of the collection from the set; true when the set changed. */
    public static boolean removeAllFrom(java.util.Set set, java.util.Collection c) {
        java.util.Objects.requireNonNull(c);
        boolean changed = false;
        for (Object element : c) {
            changed |= set.remove(element);
        }
        return changed;
    }
}
