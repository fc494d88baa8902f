/*
 * Adapts a result callback to two handlers: success passes the value on to the success handler,
 * and failure calls the error handler's onComplete without the throwable.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class CallbackPair implements ResultCallback9 {
    public final Callback4 successHandler;
    public final Callback3 errorHandler;

    public CallbackPair(Callback4 successHandler, Callback3 errorHandler) {
        this.successHandler = successHandler;
        this.errorHandler = errorHandler;
    }

    @Override // app.core.internal.ResultCallback9
    public final void onFailure(Throwable th) {
        this.errorHandler.onComplete();
    }

    @Override // app.core.internal.ResultCallback9
    public final void onSuccess(@Nullable Object obj) {
        this.successHandler.onResult(obj);
    }
}
