package app.core.internal;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs each task on the given handler's thread (the delivery executor HandlerExecutor posts responses through). */
public final class HandlerDeliveryExecutor implements Executor {
    public final Handler handler;

    public HandlerDeliveryExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
