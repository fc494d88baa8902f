package app.core.internal;

import ads.banner.internal.ParcelableInfo;
import app.listeners.StringTables;

public final class EventForwarder2 extends AbstractListener {

    public final RemoteSessionHandler context;

    public EventForwarder2(RemoteSessionHandler context) {
        this.context = context;
    }

    @Override
    public final void sendStartEvent() {
        SessionEvent event = new SessionEvent(StringTables.Lookup.StringDecryptor.decrypt(""));
        event.expiryMillis = context.expiryMillis;
        event.message = StringTables.Lookup.StringDecryptor.decrypt("");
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
