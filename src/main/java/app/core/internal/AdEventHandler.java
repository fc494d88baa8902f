/*
 * Gathers ad lifecycle data into the shared TimingRecorder's properties map and hands the recorder
 * to the ResultCallback10 reporter. Header events are passed to the recorder together with the
 * logger. Frame events copy optional integers from the frame's Bundle. Dispatch and ready events
 * add their own entries and then report. onFrame does not report by itself, so its entries go out
 * with a later dispatch or onReady.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelableInfo;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Objects;

public final class AdEventHandler
        implements ResultListener3, Listener3, ReadyListener2 {

    public final ResultCallback10 reporter;
    public final TimingRecorder session;
    public final TimingTracker2 logger;

    public AdEventHandler(
            TimingRecorder session, ResultCallback10 reporter, TimingTracker2 logger) {
        this.session = session;
        this.reporter = reporter;
        this.logger = logger;
    }

    @Override
    public final void onHeader(SessionPair session) {
        TimingTracker2 logger = this.logger;
        this.session.applyDetails(session, logger);
    }

    @Override
    public final void onFrame(Request2 frame) {
        TimingRecorder recorder = this.session;
        Bundle extras = frame.extras;
        Objects.requireNonNull(recorder);
        // Each value is copied only when its key is present, and it is stored as a decimal string,
        // so a stored int 3 becomes "3".
        if (extras.containsKey(StringDecryptor.decrypt(""))) {
            HashMap properties = recorder.properties;
            String value = Integer.toString(extras.getInt(StringDecryptor.decrypt("")));
            properties.put(StringDecryptor.decrypt(""), value);
        }

        if (extras.containsKey(StringDecryptor.decrypt(""))) {
            HashMap properties = recorder.properties;
            String value = Integer.toString(extras.getInt(StringDecryptor.decrypt("")));
            properties.put(StringDecryptor.decrypt(""), value);
        }
    }

    @Override
    public final void dispatch() {
        TimingRecorder recorder = this.session;
        String key = StringDecryptor.decrypt("");
        String value = StringDecryptor.decrypt("");
        recorder.properties.put(key, value);
        this.reporter.onResult(recorder);
    }

    @Override
    public final void onReady(ParcelableInfo info) {
        TimingRecorder recorder = this.session;
        String key = StringDecryptor.decrypt("");
        String value = StringDecryptor.decrypt("");
        recorder.properties.put(key, value);
        // The level int is stored as its decimal text, so level 2 is put as "2".
        String level = String.valueOf(info.level);
        String levelKey = StringDecryptor.decrypt("");
        recorder.properties.put(levelKey, level);
        String labelKey = StringDecryptor.decrypt("");
        String label = info.label;
        recorder.properties.put(labelKey, label);
        this.reporter.onResult(this.session);
    }
}
