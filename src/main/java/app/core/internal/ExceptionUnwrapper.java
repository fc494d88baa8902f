/*
 * Turns an ExecutionException into an already-failed ListenableFuture that carries the exception's
 * cause. A single shared INSTANCE is exposed, and any argument that is not an ExecutionException
 * throws ClassCastException.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class ExceptionUnwrapper implements ResultMapper3 {
    public static final ExceptionUnwrapper INSTANCE = new ExceptionUnwrapper();

    @Override
    public final ListenableFuture map(Object obj) {
        return Futures.immediateFailedFuture(((ExecutionException) obj).getCause());
    }
}
