/*
 * Adapts a Guava ListenableFuture to the ChainableFuture type by passing each overridden Future
 * and listener call straight to the wrapped future. Completion, cancellation, results and the
 * string form are therefore those of the delegate. The constructor rejects a null future up front,
 * so the forwarding methods never need to check.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureWrapper extends ChainableFuture {

    public final ListenableFuture delegate;

    public FutureWrapper(ListenableFuture future) {
        // A null future fails here with NullPointerException instead of at the first forwarded
        // call.
        Objects.requireNonNull(future);
        this.delegate = future;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }
}
