/*
 * Turns a failure into a finished result: it passes the error, cast to Throwable, to the callback
 * and returns an immediate future holding null, so later steps see success with a null value.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class ErrorMapper3 implements ResultMapper3 {
    public final ResultCallback9 callback;
    public ErrorMapper3(ResultCallback9 callback) {
        this.callback = callback;
    }

    @Override
    public final ListenableFuture map(Object error) {
        Throwable th = (Throwable) error;
        callback.onFailure(th);
        return Futures.immediateFuture(null);
    }
}
