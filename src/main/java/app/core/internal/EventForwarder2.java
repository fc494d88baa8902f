/*
 * Forwards load and failure callbacks to the session handler's transport, tagging each with the
 * handler's expiryMillis. A load dispatches a new event payload with a fixed title, and both
 * failure overloads log a warning, taking the code from ParcelableInfo.level or from the raw int.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelableInfo;

public final class EventForwarder2 extends AbstractListener {

    public final RemoteSessionHandler context;

    public EventForwarder2(RemoteSessionHandler context) {
        this.context = context;
    }

    @Override
    public final void onLoaded() {
        EventPayload event = new EventPayload(StringDecryptor.decrypt(""));
        event.sessionId = context.expiryMillis;
        event.title = StringDecryptor.decrypt("");
        context.transport.dispatch(event);
    }

    @Override
    public final void onFailed(ParcelableInfo error) {
        context.transport.logWarning(context.expiryMillis, error.level);
    }

    @Override
    public final void onFailed(int errorCode) {
        context.transport.logWarning(context.expiryMillis, errorCode);
    }
}
