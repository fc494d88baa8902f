package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public class StateHolder extends FutureState {
    public static StateHolder wrap(ListenableFuture listenableFuture) {
        return listenableFuture instanceof StateHolder ? (StateHolder) listenableFuture : new FutureWrapper(listenableFuture);
    }

    /** Runs the task on the executor once this future has succeeded; its result is the returned future's value. */
    public final StateHolder transform(java.util.concurrent.Callable task, java.util.concurrent.Executor executor) {
        return wrap(com.google.common.util.concurrent.Futures.whenAllSucceed(this).call(task, executor));
    }
}
