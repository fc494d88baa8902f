/*
 * Builds event records for a session id and sends each one down a single path. dispatch serializes
 * the event to JSON, logs it with a prefix, then hands the same JSON string to the callback. Each
 * log method creates an EventPayload with its own fixed type and title and sets the session id.
 * The three methods that take an int also set the position.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class EventLogger4 {
    public final StringCallback callback;

    public final void dispatch(EventPayload event) {
        String prefix = StringDecryptor.decrypt("");
        String jsonString = EventPayload.toJsonString(event);
        // Logging comes before the callback, so the record is logged even if onNotify throws.
        Logger3.info(prefix.concat(jsonString));
        this.callback.onNotify(jsonString);
    }

    /** RemoteEventCallback's name for dispatch. */
    public final void write(EventPayload event) {
        dispatch(event);
    }

    public EventLogger4(StringCallback stringCallback) {
        this.callback = stringCallback;
    }

    /**
     * j becomes the event's sessionId, and the type and title are fixed strings specific to this
     * method.
     */
    public final void logShow(long j) {
        EventPayload event = new EventPayload(StringDecryptor.decrypt(""));
        event.sessionId = j;
        event.title = StringDecryptor.decrypt("");
        dispatch(event);
    }

    public final void logHide(long j) {
        EventPayload event = new EventPayload(StringDecryptor.decrypt(""));
        event.sessionId = j;
        event.title = StringDecryptor.decrypt("");
        dispatch(event);
    }

    public final void logClick(long j) {
        EventPayload event = new EventPayload(StringDecryptor.decrypt(""));
        event.sessionId = j;
        event.title = StringDecryptor.decrypt("");
        dispatch(event);
    }

    public final void logRequest(long j) {
        EventPayload event = new EventPayload(StringDecryptor.decrypt(""));
        event.sessionId = j;
        event.title = StringDecryptor.decrypt("");
        dispatch(event);
    }

    /**
     * Like logShow, but also stores i as the event's position, as logError and logWarning do.
     */
    public final void logEvent(long j, int i) {
        EventPayload event = new EventPayload(StringDecryptor.decrypt(""));
        event.sessionId = j;
        event.title = StringDecryptor.decrypt("");
        event.position = i;
        dispatch(event);
    }

    public final void logError(long j, int i) {
        EventPayload event = new EventPayload(StringDecryptor.decrypt(""));
        event.sessionId = j;
        event.title = StringDecryptor.decrypt("");
        event.position = i;
        dispatch(event);
    }

    public final void logWarning(long j, int i) {
        EventPayload event = new EventPayload(StringDecryptor.decrypt(""));
        event.sessionId = j;
        event.title = StringDecryptor.decrypt("");
        event.position = i;
        dispatch(event);
    }
}
