/*
 * DeferredCallTask variant whose error path applies a Transformer to the caught Throwable and
 * returns what it produces. Its success path completes with the input result unchanged.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class FunctionCallback extends DeferredCallTask {
    public FunctionCallback(ListenableFuture inputFuture, Class exceptionType, Transformer function) {
        super(inputFuture, exceptionType, function);
    }

    @Override
    public final Object handleError(Object function, Throwable cause) {
        return ((Transformer) function).apply(cause);
    }

    @Override
    public final void onSuccess(Object result) {
        complete(result);
    }
}
