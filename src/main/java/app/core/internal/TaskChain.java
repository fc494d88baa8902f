package app.core.internal;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A named chain of future steps in a ChainContext; run() hands out its result and tells the context's listeners how it ended. */
public final class TaskChain {
    public final ChainContext chain;
    public final Object key;
    public final ListenableFuture start;
    public final List inputs;
    public final ListenableFuture future;
    /** The context again, under the names Binding and StartupCallable read it by. */
    public final ChainContext source;
    public final ChainContext owner;

    public TaskChain(ChainContext chain, Object key, ListenableFuture start, List inputs, ListenableFuture future) {
        this.chain = chain;
        this.key = key;
        this.start = start;
        this.inputs = inputs;
        this.future = future;
        this.source = chain;
        this.owner = chain;
    }

    private TaskChain next(ListenableFuture result) {
        return new TaskChain(chain, key, start, inputs, result);
    }

    public final TaskChain transformOn(ResultMapper3 function, Executor executor) {
        return next(Futures.transformAsync(future, function, executor));
    }

    public final TaskChain withTimeout(long time, TimeUnit unit) {
        return next(Futures.withTimeout(future, time, unit, chain.scheduler));
    }

    public final TaskChain catchingWith(Class failureType, ResultMapper3 fallback) {
        return next(Futures.catchingAsync(future, failureType, fallback, chain.executor));
    }

    /** A step that maps the result as it is (no further future). */
    public final TaskChain transform(Function function, Executor executor) {
        return next(com.google.common.util.concurrent.Futures.transform(future, function, executor));
    }

    /** Hands the result on to the given mapper on the context's executor. */
    public final TaskChain dispatchTo(ResultMapper3 mapper) {
        return transformOn(mapper, chain.executor);
    }

    /** Once every input future has succeeded, the result is what the callable gives. */
    public final TaskChain call(Callable callable) {
        return next(com.google.common.util.concurrent.Futures.whenAllSucceed(inputs).call(callable, chain.executor));
    }

    public final ListenableFuture build() {
        return run();
    }

    public final ListenableFuture run() {
        NamedFuture named = new NamedFuture(key, String.valueOf(key), future);
        com.google.common.util.concurrent.Futures.addCallback(named, new TaskChainListener(this, named), MoreExecutors.directExecutor());
        return named;
    }
}
