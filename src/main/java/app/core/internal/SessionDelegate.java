package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;

import java.util.Objects;

public final class SessionDelegate implements SessionHandler {

    public final HandlerHolder delegate;

    public SessionDelegate(HandlerHolder handlerHolder) {
        this.delegate = handlerHolder;
    }

    @Override
    public final void handle(boolean z, Context context, DelayedSender delayedSender) throws SessionException {
        HandlerHolder handlerHolder = this.delegate;
        try {
            ((ServiceHolder) handlerHolder.service).setEnabled(z);
            ServiceHolder holder = (ServiceHolder) handlerHolder.service;
            Objects.requireNonNull(holder);
            try {
                holder.service.initialize();
            } catch (Throwable th) {
                throw new WrappedException2(th);
            }
        } catch (WrappedException2 e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
            throw new SessionException(e.getCause());
        }
    }
}
