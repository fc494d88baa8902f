package app.core.internal;

import app.concurrent.ResultFuture;

public final class ErrorMapper3 implements ResultMapper3 {
    public final ResultCallback9 callback;
    public ErrorMapper3(ResultCallback9 callback) {
        this.callback = callback;
    }

    @Override
    public final ResultFuture map(Object error) {
        Throwable th = (Throwable) error;
        callback.onFailure(th);
        return FutureHelper.immediate(null);
    }
}
