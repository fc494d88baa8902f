/*
 * Turns callbacks from a remote stub into records on an EventLogger4, tagged with the
 * RemoteEvent's id. Result and progress callbacks log a numeric level or progress value directly.
 * Begin, resume and cancel each build a fresh EventPayload with the event id as session id and
 * write it to the logger. Pause builds the same kind of payload but serializes it and notifies the
 * logger's callback instead of writing it. Finish, error and stop do nothing.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.CallbackStub;
import ads.banner.internal.ParcelableInfo;

public final class RemoteEventCallback extends CallbackStub {
    public final EventLogger4 sink;
    public final RemoteEvent event;
    @Override
    public void onResult(ParcelableInfo parcelableInfo) {
        // The level reported by the parcel is logged against the event id.
        sink.logEvent(event.id,parcelableInfo.level);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onResume() {
        EventPayload payload = new EventPayload(StringDecryptor.decrypt(""));
        payload.sessionId = event.id;
        payload.title = StringDecryptor.decrypt("");
        sink.write(payload);
    }

    @Override
    public void onCancel() {
        EventPayload payload = new EventPayload(StringDecryptor.decrypt(""));
        payload.sessionId = event.id;
        payload.title = StringDecryptor.decrypt("");
        sink.write(payload);
    }

    @Override
    public void onBegin() {
        EventPayload payload = new EventPayload(StringDecryptor.decrypt(""));
        payload.sessionId = event.id;
        payload.title = StringDecryptor.decrypt("");
        sink.write(payload);
    }

    @Override
    public void onPause() {
        EventPayload payload = new EventPayload(StringDecryptor.decrypt(""));
        payload.sessionId = event.id;
        payload.title = StringDecryptor.decrypt("");
        // This event is serialized and handed to the logger's client directly
        String serialized = EventPayload.serialize(payload);
        sink.callback.onNotify(serialized);
    }

    @Override
    public void onProgress(int i) {
        // The progress value is logged the same way as a result level.
        sink.logEvent(event.id,i);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onStop() {

    }
    public RemoteEventCallback(RemoteEvent remoteEvent,EventLogger4 eventLogger4){
        sink=eventLogger4;
        event=remoteEvent;
    }
}
