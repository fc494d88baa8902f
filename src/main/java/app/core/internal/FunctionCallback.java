package app.core.internal;

import OooO.OooOO0o.OooO0OO.OooO00o.OooO00o.OooO00o;

public final class FunctionCallback extends DeferredCallTask {
    public FunctionCallback(OooO00o inputFuture, Class exceptionType, Transformer function) {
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
