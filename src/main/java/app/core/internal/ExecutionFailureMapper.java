/*
 * Stateless shared mapper that turns an ExecutionException into an already-failed future.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class ExecutionFailureMapper implements ResultMapper3 {

    public static final ExecutionFailureMapper INSTANCE = new ExecutionFailureMapper();

    @Override
    public ListenableFuture<Object> map(final Object inputHolder) {
        final ExecutionException exception = (ExecutionException) inputHolder;
        // The cause is unwrapped when present, so listeners see the underlying failure; an
        // exception without a cause fails the future with itself. Any other input type throws
        // ClassCastException at the cast.
        return Futures.immediateFailedFuture(exception.getCause() != null ? exception.getCause() : exception);
    }

}
