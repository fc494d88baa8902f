/*
 * Reports session lifecycle events to a ResultCallback10. Each method builds an event through
 * buildEvent, which stamps wall-clock time and an id, then adds its own properties and passes the
 * event to the sink. flush and reset each send their event at most once per instance, under the
 * instance lock.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.AppContainer;
import androidx.annotation.GuardedBy;
import app.ads.browser.util.SessionState;

public final class EventReporter implements EventStateRecorder {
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
        // The store is captured once here; its isActive flag is read again on every buildEvent.
        this.settings = AppContainer.INSTANCE.sdkInitializer.getStore();
    }

    public final TimingRecorder buildEvent(String name) {
        // While the store is active the id property is an empty string rather than sessionId.
        String id = this.settings.isActive() ? "" : this.sessionId;
        TimingRecorder event = TimingRecorder.withSource(name);
        // Milliseconds are written as a base-10 decimal string.
        String timestamp = Long.toString(AppContainer.INSTANCE.timeSource.wallTimeMillis(), 10);
        String timestampKey = StringDecryptor.decrypt("");
        event.properties.put(timestampKey, timestamp);
        String idKey = StringDecryptor.decrypt("");
        event.properties.put(idKey, id);
        return event;
    }

    @Override
    public final void recordIgnored(String s) {
        // The argument is ignored; a fixed value goes under the error key.
        TimingRecorder aiEvent = buildEvent(StringDecryptor.decrypt(""));
        String errorKey = StringDecryptor.decrypt("");
        String errorValue = StringDecryptor.decrypt("");
        aiEvent.properties.put(errorKey, errorValue);
        this.sink.onResult(aiEvent);
    }

    /**
     * s and s2 are stored under two separate keys.
     */
    @Override
    public final void recordFailed(String s, String s2) {
        TimingRecorder aiEvent = buildEvent(StringDecryptor.decrypt(""));
        String errorKey = StringDecryptor.decrypt("");
        aiEvent.properties.put(errorKey, s);
        String metaKey = StringDecryptor.decrypt("");
        aiEvent.properties.put(metaKey, s2);
        this.sink.onResult(aiEvent);
    }

    @Override
    public final void recordStarted(String s) {
        TimingRecorder aiEvent = buildEvent(StringDecryptor.decrypt(""));
        String errorKey = StringDecryptor.decrypt("");
        aiEvent.properties.put(errorKey, s);
        this.sink.onResult(aiEvent);
    }

    @Override
    public final void recordFinished(String s) {
        TimingRecorder aiEvent = buildEvent(StringDecryptor.decrypt(""));
        String errorKey = StringDecryptor.decrypt("");
        aiEvent.properties.put(errorKey, s);
        this.sink.onResult(aiEvent);
    }

    @Override
    public final synchronized void flush() {
        // The flag is set only after onResult returns, so if the sink throws, a later call tries
        // again.
        if (!this.sentEnd) {
            this.sink.onResult(buildEvent(StringDecryptor.decrypt("")));
            this.sentEnd = true;
        }
    }

    @Override
    public final synchronized void reset() {
        // Same once-only rule as flush, with its own flag, so calling reset does not affect
        // whether flush can still send.
        if (!this.sentStart) {
            this.sink.onResult(buildEvent(StringDecryptor.decrypt("")));
            this.sentStart = true;
        }
    }
}
