/*
 * Turns an ExecutionException into an already failed future that carries its cause, or the
 * exception itself when it has no cause.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class ExecutionErrorMapper2 implements ResultMapper3 {
    /**
     * Holds no state, so a single shared instance is enough.
     */
    public static final ExecutionErrorMapper2 INSTANCE = new ExecutionErrorMapper2();

    @Override
    public final ListenableFuture map(Object obj) {
        ExecutionException cause = (ExecutionException) obj;
        return Futures.immediateFailedFuture(cause.getCause() != null ? cause.getCause() : cause);
    }
}
