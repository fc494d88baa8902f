/*
 * Joins two futures into one StringPair: call blocks on the first future, then on the second, and
 * casts each result to String.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FuturePairCallable implements Callable {
    public final ListenableFuture first;
    public final ListenableFuture second;

    public FuturePairCallable(ListenableFuture future, ListenableFuture future2) {
        this.first = future;
        this.second = future2;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Future future = this.first;
        // Both gets block. If either future failed, its ExecutionException propagates and no pair
        // is built, and a result that is not a String throws ClassCastException.
        return new StringPair((String) future.get(), (String) this.second.get());
    }
}
