/*
 * Initializes a ServiceHolder kept in a HandlerHolder: it sets the enabled flag, then calls
 * showVideo on its service. Any Throwable from showVideo is wrapped, logged and rethrown as a Sink
 * carrying the original cause. A WrappedException2 from setEnabled takes the same path.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;

import java.util.Objects;

public final class SessionDelegate implements Initializer {

    public final HandlerHolder delegate;

    public SessionDelegate(HandlerHolder handlerHolder) {
        this.delegate = handlerHolder;
    }

    @Override
    public final void initialize(boolean z, Context context, DelayedSender delayedSender) throws Sink {
        HandlerHolder handlerHolder = this.delegate;
        try {
            ((ServiceHolder) handlerHolder.value).setEnabled(z);
            ServiceHolder holder = (ServiceHolder) handlerHolder.value;
            Objects.requireNonNull(holder);
            // Because every Throwable here is wrapped, even runtime errors from showVideo reach
            // the caller as a Sink. A ClassCastException from a holder value that is not a
            // ServiceHolder is not caught.
            try {
                holder.service.showVideo();
            } catch (Throwable th) {
                throw new WrappedException2(th);
            }
        } catch (WrappedException2 e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
            throw new Sink(e.getCause());
        }
    }
}
