/*
 * Posts request completion callbacks to an Android Handler's thread. Both methods tag the request,
 * wrap it with a result in a CompletionRunnable and post it. postWithCancel also marks the request
 * canceled first and passes an extra runnable.
 */
package app.core.internal;

import android.os.Handler;

import app.listeners.StringDecryptor;

import java.util.concurrent.Executor;

public final class HandlerExecutor {
    public final Executor executor;

    public HandlerExecutor(Handler handler) {
        this.executor = new HandlerDeliveryExecutor(handler);
    }

    public final void post(final Request request, final ApiException error) {
        request.setTag(StringDecryptor.decrypt(""));
        final CallbackResult callbackResult = new CallbackResult(error);
        CompletionRunnable dispatcher = new CompletionRunnable(request, callbackResult, null);
        ((HandlerDeliveryExecutor) this.executor).handler.post(dispatcher);
    }

    public final void postWithCancel(final Request request, final CallbackResult callbackResult, final Runnable runnable) {
        // canceled is written under request.lock, so code reading it under the same lock sees the
        // update.
        synchronized (request.lock) {
            request.canceled = true;
        }
        request.setTag(StringDecryptor.decrypt(""));
        CompletionRunnable dispatcher = new CompletionRunnable(request, callbackResult, runnable);
        ((HandlerDeliveryExecutor) this.executor).handler.post(dispatcher);
    }
}
