package app.core.internal;

import common.concurrent.ValueFuture;

// Completes the owning future with the value of the source future while it is still the pending setter.
public final class SetFutureRunnable<V> implements Runnable {
    public final ValueFuture<? extends V> source;
    public final FutureState<V> future;

    public SetFutureRunnable(FutureState<V> owner, ValueFuture<? extends V> source) {
        this.future = owner;
        this.source = source;
    }

    @Override
    public void run() {
        if(future.setter != this) {
            return;
        }

        if(FutureState.helper.compareAndSetValue(future, this, FutureState.getFutureValue(source))) {
            FutureState.releaseWaiters(future, false);
        }
    }
}
