package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelableInfo;

public final class EventForwarder2 extends AbstractListener {

    public final RemoteSessionHandler context;

    public EventForwarder2(RemoteSessionHandler context) {
        this.context = context;
    }

    @Override
    public final void sendStartEvent() {
        SessionEvent event = new SessionEvent(StringDecryptor.decrypt(""));
        event.expiryMillis = context.expiryMillis;
        event.message = StringDecryptor.decrypt("");
        context.transport.send(event);
    }

    @Override
    public final void onMessageReceived(ParcelableInfo error) {
        context.transport.logWarning(context.expiryMillis, error.level);
    }

    @Override
    public final void onStatus(int errorCode) {
        context.transport.logWarning(context.expiryMillis, errorCode);
    }
}
