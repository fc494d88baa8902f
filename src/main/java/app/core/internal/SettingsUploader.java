/*
 * Database task that writes nothing when the owner's config reports enabled. Otherwise it builds a
 * DeviceReport from the supplied events, two global setting flags, network state, and timing
 * values from the owner's shared TimingSettings. It then updates the opt-in state in the given
 * SQLiteDatabase and writes the serialized report as a record. It returns null in every case, so
 * callers get no result from it.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;

import ads.webview.client.AppContainer;

import java.util.ArrayList;

public final class SettingsUploader implements RequestHandler {
    public final BundleResultHandler component;
    public final boolean optedIn;
    public final ArrayList entries;
    public final SourceRegistrationSettings sessionInfo;
    public final ReportStatus deviceInfo;

    public SettingsUploader(BundleResultHandler component, boolean optedIn, ArrayList entries, SourceRegistrationSettings sessionInfo, ReportStatus deviceInfo) {
        this.component = component;
        this.optedIn = optedIn;
        this.entries = entries;
        this.sessionInfo = sessionInfo;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final Object handle(Object obj) {
        BundleResultHandler topicsEnc = this.component;
        ConfigWrapper topicsEncryptionEnabled = topicsEnc.owner;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) obj;
        // When the owner reports enabled, the method returns null without touching the database.
        if (!topicsEncryptionEnabled.isEnabled()) {
            ReportStatus deviceInfo = this.deviceInfo;
            SourceRegistrationSettings sessionInfo = this.sessionInfo;
            ArrayList entries = this.entries;
            boolean optedIn = this.optedIn;
            // The same owner object as above, used here for its context, telephony manager, timing
            // state and last state.
            NetworkStateMapper networkStateMapper = topicsEnc.owner;
            MessageBuilder builder = DeviceReport.newBuilder();
            // Every write to builder.message in this method follows an ensureMutable call, and new
            // fields should keep that pairing.
            builder.ensureMutable();
            DeviceReport.addAllEvents((DeviceReport) builder.message, entries);
            ContentResolver contentResolver = networkStateMapper.context.getContentResolver();
            String value = StringDecryptor.decrypt("");
            // Reads a global setting with a default of 0, so a missing setting counts as off, and
            // NetworkStateMapper.booleanToInt turns the result into an int.
            int osType = NetworkStateMapper.booleanToInt(Settings.Global.getInt(contentResolver, value, 0) != 0);
            builder.ensureMutable();
            DeviceReport.setOsType((DeviceReport) builder.message, osType);
            AppContainer instance = AppContainer.INSTANCE;
            int deviceType = instance.themeProvider.getNetworkState(networkStateMapper.context, networkStateMapper.telephonyManager);
            builder.ensureMutable();
            DeviceReport.setDeviceType((DeviceReport) builder.message, deviceType);
            TimingSettings signalReporter = networkStateMapper.signalReporter;
            long j;
            // Each TimingSettings value is read under its own lock, and the end time also under
            // the object's monitor, so a concurrent writer cannot tear a long.
            synchronized (signalReporter.lockLong) {
                j = signalReporter.longValue;
            }
            builder.ensureMutable();
            DeviceReport.setStartTime((DeviceReport) builder.message, j);
            TimingSettings signalReporter2 = networkStateMapper.signalReporter;
            long value1;
            synchronized (signalReporter2) {
                synchronized (signalReporter2.lockB) {
                    value1 = signalReporter2.longB;
                }
            }
            builder.ensureMutable();
            DeviceReport.setEndTime((DeviceReport) builder.message, value1);
            TimingSettings signalReporter3 = networkStateMapper.signalReporter;
            int intValue;
            synchronized (signalReporter3.lockInt) {
                intValue = signalReporter3.intValue;
            }
            builder.ensureMutable();
            DeviceReport.setBucket((DeviceReport) builder.message, intValue);
            builder.ensureMutable();
            DeviceReport.setStatus((DeviceReport) builder.message, deviceInfo);
            builder.ensureMutable();
            DeviceReport.setAppInfo((DeviceReport) builder.message, sessionInfo);
            // The mapper's last known state goes into the region field.
            int i2 = networkStateMapper.lastState;
            builder.ensureMutable();
            DeviceReport.setRegion((DeviceReport) builder.message, i2);
            int result = NetworkStateMapper.booleanToInt(optedIn);
            builder.ensureMutable();
            DeviceReport.setPlatform((DeviceReport) builder.message, result);
            // elapsedMs is read again when the record is written, so the stored duration and the
            // record time may differ slightly.
            long value2 = networkStateMapper.signalReporter.elapsedMs();
            builder.ensureMutable();
            DeviceReport.setDurationMs((DeviceReport) builder.message, value2);
            long value3 = instance.timeSource.elapsedRealtimeMillis();
            builder.ensureMutable();
            DeviceReport.setSessionId((DeviceReport) builder.message, value3);
            boolean settingEnabled = Settings.Global.getInt(
                    networkStateMapper.context.getContentResolver(), StringDecryptor.decrypt(""), 0) != 0;
            int availableType = NetworkStateMapper.booleanToInt(settingEnabled);
            builder.ensureMutable();
            DeviceReport.setNetworkType((DeviceReport) builder.message, availableType);
            // Serialized only after all fields are set, because the byte array is a snapshot of
            // the built message.
            byte[] deviceReport = ((DeviceReport) builder.build()).toByteArray();
            // The opt-in update comes before the record write, and both use the database handle
            // the caller passed in.
            Preconditions.updateOptIn(sqLiteDatabase, optedIn, true);
            Preconditions.writeRecord(sqLiteDatabase, topicsEnc.owner.signalReporter.elapsedMs(), deviceReport);
        }
        return null;
    }
}
