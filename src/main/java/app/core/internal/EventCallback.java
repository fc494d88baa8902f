/*
 * Turns session callbacks into logging calls on the transport of the RemoteSessionHandler it
 * wraps. Connect, disconnect, start and stop each build an EventPayload from StringDecryptor
 * strings, stamp it with the handler's expiryMillis as sessionId and dispatch it. onEventReceived
 * also copies the event's name and count. The two error callbacks pass a code to logError instead.
 * Transport and expiry are read from the handler on every call, so changes to the handler show up
 * in later events.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;
import app.listeners.StringDecryptor;

public final class EventCallback extends AbstractCallbackStub {
    /**
     * Shared handler whose transport and expiryMillis feed every callback; it is fixed at
     * construction.
     */
    public final RemoteSessionHandler bridge;

    public EventCallback(RemoteSessionHandler RemoteSessionHandler) {
        super();
        this.bridge = RemoteSessionHandler;
    }

    @Override
    public final void onConnected() {
        RemoteSessionHandler param0 = this.bridge;
        EventLogger4 param1 = param0.transport;
        long param2 = param0.expiryMillis;

        if (param1 != null) {
            EventPayload param4 = new EventPayload(StringDecryptor.decrypt(""));
            param4.sessionId = param2;
            param4.title = StringDecryptor.decrypt("");
            param1.dispatch(param4);
            return;
        }
        // A null transport makes throw null raise a NullPointerException, so the event is not
        // logged.
        throw null;
    }

    @Override
    public final void onDisconnected() {
        RemoteSessionHandler param0 = this.bridge;
        EventLogger4 param1 = param0.transport;
        long param2 = param0.expiryMillis;

        if (param1 != null) {
            EventPayload param2_1 = new EventPayload(StringDecryptor.decrypt(""));
            param2_1.sessionId = param2;
            param2_1.title = StringDecryptor.decrypt("");
            param1.dispatch(param2_1);
            return;
        }
        throw null;
    }

    @Override
    public final void onDataReceived(ParcelableInfo param1) {
        RemoteSessionHandler param0 = this.bridge;
        // Uses the info's level as the error code; a null transport here fails at the call rather
        // than through throw null.
        param0.transport.logError(param0.expiryMillis, param1.level);
    }

    @Override
    public final void onErrorCode(int error) {
        RemoteSessionHandler param0 = this.bridge;
        param0.transport.logError(param0.expiryMillis, error);
    }

    @Override
    public final void onEventReceived(EventParams params) {
        RemoteSessionHandler param0 = this.bridge;
        EventLogger4 param1 = param0.transport;
        long param2 = param0.expiryMillis;

        if (param1 != null) {
            EventPayload param4 = new EventPayload(StringDecryptor.decrypt(""));
            param4.sessionId = param2;
            param4.title = StringDecryptor.decrypt("");
            // Only this callback sets tag and size, from the event's name and count.
            param4.tag = params.getName();
            param4.size = params.getCount();
            param1.dispatch(param4);
            return;
        }
        throw null;
    }

    @Override
    public final void onStarted() {
        RemoteSessionHandler param0 = this.bridge;
        EventLogger4 param1 = param0.transport;
        long param2 = param0.expiryMillis;

        if (param1 != null) {
            EventPayload param2_1 = new EventPayload(StringDecryptor.decrypt(""));
            param2_1.sessionId = param2;
            param2_1.title = StringDecryptor.decrypt("");
            param1.dispatch(param2_1);
            return;
        }
        throw null;
    }

    @Override
    public final void onStopped() {
        RemoteSessionHandler param0 = this.bridge;
        EventLogger4 param1 = param0.transport;
        long param2 = param0.expiryMillis;

        if (param1 != null) {
            EventPayload param2_1 = new EventPayload(StringDecryptor.decrypt(""));
            param2_1.sessionId = param2;
            param2_1.title = StringDecryptor.decrypt("");
            param1.dispatch(param2_1);
            return;
        }
        throw null;
    }
}
