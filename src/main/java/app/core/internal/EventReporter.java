package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.OverlayServices;
import androidx.annotation.GuardedBy;
import app.ads.browser.util.SessionState;

public final class EventReporter implements AdEventListener {
    public final SessionState settings;
    public final ResultCallback10 sink;
    @GuardedBy("this")
    public boolean sentEnd = false;
    @GuardedBy("this")
    public boolean sentStart = false;
    public final String sessionId;

    public EventReporter(String id, ResultCallback10 callback) {
        this.sessionId = id;
        this.sink = callback;
        this.settings = OverlayServices.sessionStates.get();
    }

    public final TimingRecorder buildEvent(String name) {
        String id = this.settings.isActive() ? "" : this.sessionId;
        TimingRecorder event = TimingRecorder.withSource(name);
        String timestamp = Long.toString(OverlayServices.Clock.now(), 10);
        String timestampKey = StringDecryptor.decrypt("");
        event.properties.put(timestampKey, timestamp);
        String idKey = StringDecryptor.decrypt("");
        event.properties.put(idKey, id);
        return event;
    }

    @Override
    public final void onSkipped(String s) {
        TimingRecorder aiEvent = buildEvent(StringDecryptor.decrypt(""));
        String errorKey = StringDecryptor.decrypt("");
        String errorValue = StringDecryptor.decrypt("");
        aiEvent.properties.put(errorKey, errorValue);
        this.sink.onResult(aiEvent);
    }

    @Override
    public final void onFailed(String s, String s2) {
        TimingRecorder aiEvent = buildEvent(StringDecryptor.decrypt(""));
        String errorKey = StringDecryptor.decrypt("");
        aiEvent.properties.put(errorKey, s);
        String metaKey = StringDecryptor.decrypt("");
        aiEvent.properties.put(metaKey, s2);
        this.sink.onResult(aiEvent);
    }

    @Override
    public final void onStarted(String s) {
        TimingRecorder aiEvent = buildEvent(StringDecryptor.decrypt(""));
        String errorKey = StringDecryptor.decrypt("");
        aiEvent.properties.put(errorKey, s);
        this.sink.onResult(aiEvent);
    }

    @Override
    public final void onFinished(String s) {
        TimingRecorder aiEvent = buildEvent(StringDecryptor.decrypt(""));
        String errorKey = StringDecryptor.decrypt("");
        aiEvent.properties.put(errorKey, s);
        this.sink.onResult(aiEvent);
    }

    @Override
    public final synchronized void reportEnd() {
        if (!this.sentEnd) {
            this.sink.onResult(buildEvent(StringDecryptor.decrypt("")));
            this.sentEnd = true;
        }
    }

    @Override
    public final synchronized void reportStart() {
        if (!this.sentStart) {
            this.sink.onResult(buildEvent(StringDecryptor.decrypt("")));
            this.sentStart = true;
        }
    }
}
