/*
 * Runs a sync step against the SQLiteDatabase passed to handle, choosing one of three paths from
 * the two fields and a shared flag. With resetDatabase set it deletes a database through the
 * store's context and stops. Otherwise, when the reporting flag is on, it records one summary
 * TimingRecorder event plus one event per stored DeviceReport into the store's feed. When the flag
 * is off it instead builds a MetricsMessage and a SettingsMessage9, enqueues both on the store's
 * source and flushes it. Both reporting paths then delete the table's rows and reset three
 * counters to zero, and handle always returns null.
 */
package app.core.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import java.util.List;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.SessionState;
import app.listeners.StringDecryptor;

/**
 * The target given to handle must be a SQLiteDatabase; it is cast without a check, so any other
 * object throws ClassCastException.
 */
public final class DatabaseSyncAction implements RequestHandler {
    public final RecordStore manager;
    /**
     * When true, handle deletes the database and skips all reporting, the table delete and the
     * counter resets.
     */
    public final boolean resetDatabase;

    public DatabaseSyncAction(RecordStore manager, boolean resetDatabase) {
        this.manager = manager;
        this.resetDatabase = resetDatabase;
    }

    @Override
    public final java.lang.Object handle(java.lang.Object target) {
        RecordStore recordStore = this.manager;
        boolean resetDatabase = this.resetDatabase;
        SQLiteDatabase db = (SQLiteDatabase) target;

        // Returning here avoids the row delete and counter writes further down, which would run
        // against a database file that has just been removed.
        if (resetDatabase) {
            recordStore.context.deleteDatabase(StringDecryptor.decrypt(""));
            return null;
        }

        // The flag's value is read from the shared parcelHelpers map and cast to Boolean before
        // unboxing, so the stored value must be a Boolean.
        PrefValue reportingFlag = Flags3.EVENT_REPORTING_ENABLED;
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(reportingFlag)) {
            // Report a summary event, then one event per stored record
            TimingRecorder recorder = TimingRecorder.withSource(StringDecryptor.decrypt(""));
            // Summary properties: the counts stored under counters 0 and 1, the current wall-clock
            // time, and the value of queryTimestamp for this database.
            recorder.properties.put(
                    StringDecryptor.decrypt(""), String.valueOf(ErrorReporter.queryCount(db, 0)));
            recorder.properties.put(
                    StringDecryptor.decrypt(""), String.valueOf(ErrorReporter.queryCount(db, 1)));
            recorder.properties.put(
                    StringDecryptor.decrypt(""),
                    String.valueOf(AppContainer.INSTANCE.timeSource.wallTimeMillis()));
            recorder.properties.put(
                    StringDecryptor.decrypt(""), String.valueOf(ErrorReporter.queryTimestamp(db)));
            String str4;
            // The name is sent only while the store's SessionState is inactive; an active session
            // reports an empty string instead.
            if (recordStore.database.isActive()) {
                str4 = "";
            } else {
                str4 = recordStore.name;
            }
            recorder.properties.put(StringDecryptor.decrypt(""), str4);
            recordStore.feed.record(recorder);
            // Records are read once and the same list drives both updateMaxId and the per-record
            // events, so the maximum id matches what gets reported.
            List library = ErrorReporter.queryRecords(db);
            RecordStore.updateMaxId(db, library);
            for (int i2 = 0, size = library.size(); i2 < size; i2++) {
                DeviceReport deviceReport = (DeviceReport) library.get(i2);
                SessionState events = recordStore.database;
                SourceRegistrationSettings registration = deviceReport.getRegistration();
                String first = StringDecryptor.decrypt("");
                TimingRecorder recorder2 = TimingRecorder.withSource(first);
                String second;
                if (events.isActive()) {
                    second = "";
                } else {
                    second = recordStore.name;
                }
                recorder2.properties.put(StringDecryptor.decrypt(""), second);
                // A present state is reported one lower, so a stored state of 2 becomes "1"; an
                // absent state uses a fixed fallback string.
                String domain = registration.hasState()
                        ? String.valueOf(registration.getState() - 1)
                        : StringDecryptor.decrypt("");
                List features = deviceReport.getFeatures();
                // The features are wrapped in a TransformedList that maps each ReportFeature
                // through Enum::name, and that list's toString becomes one property.
                JsonMapper transformationListener = (JsonMapper<ReportFeature, String>) Enum::name;
                Object obj2 = new TransformedList(features,
                        transformationListener);
                String toString = obj2.toString();
                recorder2.properties.put(
                        StringDecryptor.decrypt(""), String.valueOf(deviceReport.getCount()));
                // Like the status, source, result and format codes below, the type code is
                // reported one lower, so a code of 3 becomes "2".
                int value = deviceReport.getTypeCode() - 1;
                recorder2.properties.put(StringDecryptor.decrypt(""), String.valueOf(value));
                recorder2.properties.put(
                        StringDecryptor.decrypt(""),
                        String.valueOf(deviceReport.getDuration()));
                recorder2.properties.put(
                    StringDecryptor.decrypt(""),
                    String.valueOf(deviceReport.getTimestamp()));
                recorder2.properties.put(StringDecryptor.decrypt(""), toString);
                recorder2.properties.put(StringDecryptor.decrypt(""), domain);
                recorder2.properties.put(
                        StringDecryptor.decrypt(""),
                        String.valueOf(deviceReport.getStatusCode() - 1));
                recorder2.properties.put(
                        StringDecryptor.decrypt(""),
                        String.valueOf(deviceReport.getSourceCode() - 1));
                recorder2.properties.put(
                        StringDecryptor.decrypt(""),
                        String.valueOf(deviceReport.getResultCode() - 1));
                recorder2.properties.put(
                        StringDecryptor.decrypt(""),
                        String.valueOf(deviceReport.getSize()));
                recorder2.properties.put(
                        StringDecryptor.decrypt(""),
                        String.valueOf(deviceReport.getFormatCode() - 1));
                recorder2.properties.put(StringDecryptor.decrypt(""),
                        String.valueOf(deviceReport.getConnection().type));
                // The reason is added only when both the reason and the state are present and the
                // raw state equals 2.
                if (registration.hasReason()
                        && registration.hasState()
                        && registration.getState() == 2) {
                    int cl = registration.getReason() - 1;
                    recorder2.properties.put(StringDecryptor.decrypt(""), String.valueOf(cl));
                }
                // Each record produces its own event; the summary event was already recorded
                // before the loop.
                recordStore.feed.record(recorder2);
            }
        } else {
            // With reporting off, all records go into one MetricsMessage, together with the
            // package name, the device model, counters 0, 1 and 3, the wall time and
            // queryTimestamp.
            List library2 = ErrorReporter.queryRecords(db);
            Context context = recordStore.context;
            MessageBuilder MessageBuilder = MetricsMessage.newBuilder();
            String first2 = context.getPackageName();
            // ensureMutable comes before every setter because each setter writes straight into the
            // builder's message object.
            MessageBuilder.ensureMutable();
            MetricsMessage.setName((MetricsMessage) MessageBuilder.message, first2);
            String model = Build.MODEL;
            MessageBuilder.ensureMutable();
            MetricsMessage.setType((MetricsMessage) MessageBuilder.message, model);
            int value2 = ErrorReporter.queryCount(db, 0);
            MessageBuilder.ensureMutable();
            MetricsMessage.setId((MetricsMessage) MessageBuilder.message, value2);
            MessageBuilder.ensureMutable();
            MetricsMessage.addAllItems(
                    (MetricsMessage) MessageBuilder.message, library2);
            int value3 = ErrorReporter.queryCount(db, 1);
            MessageBuilder.ensureMutable();
            MetricsMessage.setCount((MetricsMessage) MessageBuilder.message, value3);
            int a = ErrorReporter.queryCount(db, 3);
            MessageBuilder.ensureMutable();
            MetricsMessage.setCode((MetricsMessage) MessageBuilder.message, a);
            long timestamp = AppContainer.INSTANCE.timeSource.wallTimeMillis();
            MessageBuilder.ensureMutable();
            MetricsMessage.setTimestamp((MetricsMessage) MessageBuilder.message, timestamp);
            long duration = ErrorReporter.queryTimestamp(db);
            MessageBuilder.ensureMutable();
            MetricsMessage.setDuration((MetricsMessage) MessageBuilder.message, duration);
            MetricsMessage message = (MetricsMessage) MessageBuilder.build();
            // The maximum id is updated from the records only after the message has been built and
            // before it is enqueued.
            RecordStore.updateMaxId(db, library2);
            recordStore.source.enqueue(new MetricsEventAdapter(message));
            AppConfig config = recordStore.repository;
            MessageBuilder MessageBuilder2 = SettingsMessage9.newBuilder();
            int i10 = config.majorVersion;
            MessageBuilder2.ensureMutable();
            SettingsMessage9.setFirstValue(
                    (SettingsMessage9) MessageBuilder2.message, i10);
            int i11 = recordStore.repository.minorVersion;
            MessageBuilder2.ensureMutable();
            SettingsMessage9.setSecondValue(
                    (SettingsMessage9) MessageBuilder2.message, i11);
            // The third value is 0 when the repository is enabled and 2 when it is not.
            int i12 = true != recordStore.repository.enabled ? 2 : 0;
            MessageBuilder2.ensureMutable();
            SettingsMessage9.setThirdValue(
                    (SettingsMessage9) MessageBuilder2.message, i12);
            SettingsMessage9 settingsMessage = (SettingsMessage9) MessageBuilder2.build();
            recordStore.source.enqueue(new EventListenerAdapter(settingsMessage));
            // Flushing comes after both messages have been enqueued so that they leave together.
            recordStore.source.flush(10004);
        }
        // A null where clause makes SQLiteDatabase.delete remove every row. The three counters are
        // then set to 0, so the next run starts from an empty table whichever path reported the
        // data.
        db.delete(StringDecryptor.decrypt(""), null, null);
        ErrorReporter.updateCounter(db, StringDecryptor.decrypt(""), 0);
        ErrorReporter.updateCounter(db, StringDecryptor.decrypt(""), 0);
        ErrorReporter.updateCounter(db, StringDecryptor.decrypt(""), 0);
        return null;
    }
}
