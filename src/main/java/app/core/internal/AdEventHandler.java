package app.core.internal;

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
    public final void onFrame(PackageParcel frame) {
        TimingRecorder recorder = this.session;
        Bundle extras = frame.extras;
        Objects.requireNonNull(recorder);
        if (extras.containsKey(StringPool.Lookup.StringDecryptor.decrypt(""))) {
            HashMap properties = recorder.properties;
            String value = Integer.toString(extras.getInt(StringPool.Lookup.StringDecryptor.decrypt("")));
            properties.put(StringPool.Lookup.StringDecryptor.decrypt(""), value);
        }

        if (extras.containsKey(StringPool.Lookup.StringDecryptor.decrypt(""))) {
            HashMap properties = recorder.properties;
            String value = Integer.toString(extras.getInt(StringPool.Lookup.StringDecryptor.decrypt("")));
            properties.put(StringPool.Lookup.StringDecryptor.decrypt(""), value);
        }
    }

    @Override
    public final void dispatch() {
        TimingRecorder recorder = this.session;
        String key = StringPool.Lookup.StringDecryptor.decrypt("");
        String value = StringPool.Lookup.StringDecryptor.decrypt("");
        recorder.properties.put(key, value);
        this.reporter.onResult(recorder);
    }

    @Override
    public final void onReady(ParcelableInfo info) {
        TimingRecorder recorder = this.session;
        String key = StringPool.Lookup.StringDecryptor.decrypt("");
        String value = StringPool.Lookup.StringDecryptor.decrypt("");
        recorder.properties.put(key, value);
        String level = String.valueOf(info.level);
        String levelKey = StringPool.Lookup.StringDecryptor.decrypt("");
        recorder.properties.put(levelKey, level);
        String labelKey = StringPool.Lookup.StringDecryptor.decrypt("");
        String label = info.label;
        recorder.properties.put(labelKey, label);
        this.reporter.onResult(this.session);
    }
}
