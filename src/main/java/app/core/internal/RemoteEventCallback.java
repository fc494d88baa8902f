package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.CallbackStub;
import ads.banner.internal.ParcelableInfo;

public final class RemoteEventCallback extends CallbackStub {
    public final EventLogger4 sink;
    public final RemoteEvent event;
    @Override
    public void onFailedWithError(ParcelableInfo parcelableInfo) {
        sink.logEvent(event.id,parcelableInfo.level);
    }

    @Override
    public void onImpression() {

    }

    @Override
    public void onOpened() {
        EventPayload payload = new EventPayload(StringDecryptor.decrypt(""));
        payload.sessionId = event.id;
        payload.title = StringDecryptor.decrypt("");
        sink.write(payload);
    }

    @Override
    public void onClosed() {
        EventPayload payload = new EventPayload(StringDecryptor.decrypt(""));
        payload.sessionId = event.id;
        payload.title = StringDecryptor.decrypt("");
        sink.write(payload);
    }

    @Override
    public void onClicked() {
        EventPayload payload = new EventPayload(StringDecryptor.decrypt(""));
        payload.sessionId = event.id;
        payload.title = StringDecryptor.decrypt("");
        sink.write(payload);
    }

    @Override
    public void onLoaded() {
        EventPayload payload = new EventPayload(StringDecryptor.decrypt(""));
        payload.sessionId = event.id;
        payload.title = StringDecryptor.decrypt("");
        // This event is serialized and handed to the logger's client directly
        String serialized = EventPayload.serialize(payload);
        sink.client.send(serialized);
    }

    @Override
    public void onFailedWithCode(int i) {
        sink.logEvent(event.id,i);
    }

    @Override
    public void onLeftApplication() {

    }

    @Override
    public void onSwipeClicked() {

    }
    public RemoteEventCallback(RemoteEvent remoteEvent,EventLogger4 eventLogger4){
        sink=eventLogger4;
        event=remoteEvent;
    }
}
