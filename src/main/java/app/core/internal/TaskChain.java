package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A named chain of future steps in a ChainContext; run() hands out its result and tells the context's listeners how it ended. */
public final class TaskChain {
    public final ChainContext chain;
    public final Object key;
    public final ListenableFuture start;
    public final List inputs;
    public final ListenableFuture future;

    public TaskChain(ChainContext chain, Object key, ListenableFuture start, List inputs, ListenableFuture future) {
        this.chain = chain;
        this.key = key;
        this.start = start;
        this.inputs = inputs;
        this.future = future;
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

    public final ListenableFuture run() {
        NamedFuture named = new NamedFuture(key, String.valueOf(key), future);
        com.google.common.util.concurrent.Futures.addCallback(named, new TaskChainListener(this, named), MoreExecutors.directExecutor());
        return named;
    }
}
