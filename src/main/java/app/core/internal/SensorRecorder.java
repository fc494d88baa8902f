/*
 * Keeps per-request sensor records and an on/off sensing state with a display mode, and persists
 * that state as JSON in the shared SettingsStore note. loadState registers this object as the
 * listener of the overlay controller, both monitors and the event sink, then restores active,
 * mode, session id and expiry from the note. setActive, setMode and enable change that state and
 * may write it back through saveState. The mode picks which monitor startSensing and stopSensing
 * drive, while addRecord files records and completes futures handed out by subscribe. Remote flags
 * read through ParcelHolder gate most operations.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.AdEventListener;
import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;
import app.ads.browser.util.SessionState;
import app.ads.browser.util.SettingsStore;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SensorRecorder implements Marker19, Marker {
    /**
     * Lists of records keyed by the requestId passed to addRecord; toJson walks this map.
     */
    public final Map recordsByType;
    /**
     * Last record for each record.requestId, filled only while the storeRecords flag is on;
     * subscribe answers from it at once.
     */
    public final Map latestRecords;
    /**
     * Futures waiting for a record with a given key, completed and emptied by addRecord.
     */
    public final Map pendingCallbacks;
    public final AdOverlayController dataSource;
    public final AppInfoBuilder store;
    public final MotionMonitor motionMonitor;
    public final OrientationMonitor orientationMonitor;
    public final LineSerializer serviceConnector;
    public final EventSink eventSink;
    public final String appId;
    public final String tag;
    public boolean active;
    public boolean started;
    public String sessionId;
    /**
     * Expiry in seconds, compared with wall time divided by 1000 in saveState; Long.MAX_VALUE
     * means it never lapses.
     */
    public long expiryTime;
    public JSONObject settingsJson;
    public DisplayMode mode;
    public SamplingRate rate;
    public long lastUploadTime;
    /** Size of the response bodies and extras the records have kept so far (SensorRecord adds to it). */
    public long byteCount;
    /**
     * Number of records addRecord has accepted across every request id, checked against the
     * maxRecordsPerType flag.
     */
    public int requestCount;

    public SensorRecorder(AdOverlayController dataSource, MotionMonitor motionMonitor,
                          OrientationMonitor orientationMonitor, Context context,
                          VersionParcelable version, LineSerializer serviceConnector,
                          EventSink eventSink, String tag) {
        this.recordsByType = new HashMap();
        this.latestRecords = new HashMap();
        this.pendingCallbacks = new HashMap();
        this.sessionId = StringDecryptor.decrypt("");
        this.expiryTime = 9223372036854775807L;
        this.mode = DisplayMode.OFF;
        this.rate = SamplingRate.NORMAL;
        this.lastUploadTime = 0L;
        this.dataSource = dataSource;
        this.motionMonitor = motionMonitor;
        this.orientationMonitor = orientationMonitor;
        this.store = new AppInfoBuilder(context);
        this.appId = version.versionName;
        this.tag = tag;
        this.serviceConnector = serviceConnector;
        this.eventSink = eventSink;
        // Registers this instance in the shared debug state as soon as it is built, before
        // loadState runs.
        AppContainer.INSTANCE.debugState.consentForm = this;
    }

    /**
     * Marks the recorder started, hooks this object into every collaborator, then restores
     * persisted state. setActive and setMode are called with false so that restoring does not
     * write the note back, and a malformed note is ignored, leaving the current fields as they
     * are.
     */
    public final void loadState() {
        started = true;
        // Notify the connector once its initialization has completed
        InitCallback callback = new InitCallback(this.serviceConnector);
        StartupCoordinator initializer = this.serviceConnector.initializer;
        FutureCallbackRunner listener = new FutureCallbackRunner(initializer.readyFuture, callback);
        // The InitCallback runs on the initializer's executor once readyFuture completes.
        initializer.readyFuture.addListener(listener, initializer.executor);
        dataSource.adWebViewHolder = this;
        motionMonitor.listener = this;
        orientationMonitor.listener = this;
        eventSink.adLoader = this;
        SettingsStore settings = (SettingsStore) AppContainer.INSTANCE.sdkInitializer.getStore();
        // Blocks until the store has loaded, so note is not read before it is filled.
        settings.awaitLoaded();
        String stateJson;
        synchronized (settings.lock) {
            stateJson = settings.note;
        }
        synchronized (this) {
            if (!TextUtils.isEmpty(stateJson)) {
                try {
                    JSONObject stateObj = new JSONObject(stateJson);
                    // Active is restored before mode, so that setMode below starts the detector
                    // for the restored mode when the recorder is active.
                    this.setActive(stateObj.optBoolean(StringDecryptor.decrypt(""), false), false);
                    this.setMode(DisplayMode.valueOf(stateObj.optString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))), false);
                    this.sessionId = stateObj.optString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    this.expiryTime = stateObj.optLong(StringDecryptor.decrypt(""), Long.MAX_VALUE);
                } catch (JSONException e) {}
            }
        }
    }

    public final synchronized void addRecord(String requestId, SensorRecord record) {
        // Records are dropped silently while sensing is disabled or the recorder is inactive.
        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.sensingEnabled)) || !isActive()) return;
        // The limit counts every accepted record, not those of one request id: with a limit of
        // 100, the 101st record of any id is refused with a warning.
        if (requestCount >= (Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.maxRecordsPerType)) {
            Logger3.warn(StringDecryptor.decrypt(""));
            return;
        }
        if (!recordsByType.containsKey(requestId)) {
            recordsByType.put(requestId, new ArrayList<SensorRecord>());
        }

        requestCount++;
        ((List<SensorRecord>) recordsByType.get(requestId)).add(record);
        // The record becomes visible to subscribe only with storeRecords on, and it is keyed by
        // record.requestId, which can differ from the key used above.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.storeRecords)).booleanValue()) {
            String phaseId = record.requestId;
            latestRecords.put(phaseId, record);
            if (pendingCallbacks.containsKey(phaseId)) {
                List<ListenableValueFuture> callbacks = (List) pendingCallbacks.get(phaseId);
                for (ListenableValueFuture callback : callbacks) {
                    // Each waiting future gets this record, then the list is emptied; later
                    // subscribers are answered from latestRecords instead.
                    ListenableValueFuture.checkState(callback.future.exec(record));
                }
                callbacks.clear();
            }
        }
    }

    /**
     * Reloads state only while sensing is enabled, and then either when the store's flag is set
     * under sensorEventsEnabled or when the persisted note has its boolean set; otherwise it does
     * nothing.
     */
    public final void refreshState() {
        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.sensingEnabled))) return;
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.sensorEventsEnabled)) {
            SettingsStore settings = (SettingsStore) AppContainer.INSTANCE.sdkInitializer.getStore();
            settings.awaitLoaded();
            boolean restored;
            synchronized (settings.lock) {
                restored = settings.flagValue;
            }
            if (restored) {
                loadState();
                return;
            }
        }
        SettingsStore settings = (SettingsStore) AppContainer.INSTANCE.sdkInitializer.getStore();
        settings.awaitLoaded();
        String stateJson;
        synchronized (settings.lock) {
            stateJson = settings.note;
        }
        if (!TextUtils.isEmpty(stateJson)) {
            try {
                JSONObject json = new JSONObject(stateJson);
                if (json.optBoolean(StringDecryptor.decrypt(""), false)) {
                    loadState();
                }
            } catch (JSONException parseError) {}
        }
    }

    /**
     * Starts an ad load with the chosen sampling rate when the recorder is active and sensing is
     * on. Otherwise it answers the handshake with an error: code 18 when inactive, and code 1 when
     * active but sensing is disabled.
     */
    public final synchronized void connect(
            AdEventListener handshake,
            SamplingRate samplingRate) {
        if (isActive() && ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.sensingEnabled))) {
            rate = samplingRate;
            dataSource.loadAd(
                    handshake,
                    new SessionTimeoutHandler(
                            this
                    ),
                    new AdLoadHandler(eventSink)
            );
        } else if (!isActive()) {
            try {
                // A failed remote delivery is only logged, so connect itself never throws
                // RemoteException.
                handshake.onAdEvent(Preconditions.createError(18, null, null));
            } catch (RemoteException error) {
                Logger3
                        .warn(StringDecryptor.decrypt(""));
            }
        } else {
            try {
                handshake.onAdEvent(Preconditions.createError(1, null, null));
            } catch (RemoteException error) {
                Logger3
                        .warn(StringDecryptor.decrypt(""));
            }
        }
    }

    public final synchronized boolean isActive() {
        // With sensorEventsEnabled on, granted consent counts as active even while the active
        // field is false.
        return ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.sensorEventsEnabled)).booleanValue() ? this.active || AppContainer.INSTANCE.debugState.isConsentGranted() : this.active;
    }

    public final boolean isUploadDue() {
        // True while byteCount stays below the uploadIntervalMs flag value; for example, 500
        // against a value of 1000 returns true.
        return byteCount < (Long) ParcelHolder.instance.parcelHelpers.get(Flags3.uploadIntervalMs);
    }

    /**
     * Exports records grouped by request id and skips IDLE ones. An id whose records are all IDLE
     * gets no key, and an empty map yields an empty object.
     */
    public final synchronized JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) recordsByType.entrySet()) {
            JSONArray array = new JSONArray();
            for (SensorRecord record : (List<SensorRecord>) entry.getValue()) {
                if (record.phase != SensorRecord.Phase.IDLE) {
                    array.put(record.toJson());
                }
            }

            if (array.length() > 0) {
                result.put((String) entry.getKey(), array);
            }
        }
        return result;
    }

    /**
     * Builds the state JSON under this object's lock, then releases that lock before taking the
     * store lock, so the two are not held together here. Nothing is written while sensing is
     * disabled.
     */
    public final void saveState() {
        AppContainer container = AppContainer.INSTANCE;
        SessionState state = container.sdkInitializer.getStore();
        String stateJson;
        synchronized (this) {
            JSONObject json = new JSONObject();
            try {
                json.put(StringDecryptor.decrypt(""), this.active);
                json.put(StringDecryptor.decrypt(""), this.mode);
                // Session id and expiry are saved only while the expiry, in seconds, is still
                // ahead of the current time; with a wall time of 1,700,000,000,000 ms the cutoff
                // is 1,700,000,000.
                if (this.expiryTime > container.timeSource.wallTimeMillis() / 1000L) {
                    json.put(StringDecryptor.decrypt(""), this.sessionId);
                    json.put(StringDecryptor.decrypt(""), this.expiryTime);
                }
            } catch (JSONException ex) {
            }
            stateJson = json.toString();
        }
        SettingsStore settings = (SettingsStore) state;
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.sensingEnabled)) {
            settings.awaitLoaded();
            synchronized (settings.lock) {
                // Unchanged JSON skips both the write and the change notification.
                if (!settings.note.equals(stateJson)) {
                    settings.note = stateJson;
                    SharedPreferences.Editor editor = settings.prefsEditor;
                    // Without an editor the note is updated in memory only, yet listeners are
                    // still notified.
                    if (editor != null) {
                        editor.putString(StringDecryptor.decrypt(""), stateJson);
                        settings.prefsEditor.apply();
                    }
                    settings.notifyChanged();
                }
            }
        }
    }

    /**
     * Does nothing when the value is unchanged. Turning on starts the mode's detector unless
     * consent already holds the recorder active under sensorEventsEnabled. Turning off stops the
     * detector only if consent no longer keeps the recorder active.
     */
    public final synchronized void setActive(boolean active, boolean triggerUpload) {
        if (this.active != active) {
            this.active = active;
            if (this.active && (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.sensorEventsEnabled)).booleanValue() || !AppContainer.INSTANCE.debugState.isConsentGranted())) {
                this.startSensing();
            } else if (!this.isActive()) {
                this.stopSensing();
            }

            // Persists only when asked; loadState passes false to avoid rewriting what it just
            // read.
            if (triggerUpload) {
                this.saveState();
            }
        }

    }

    /**
     * Unregisters the detector that the current mode uses; any other mode leaves every sensor
     * alone.
     */
    public final synchronized void stopSensing() {
            // Mode ordinal 1 drives the shake detector, ordinal 2 the gyroscope detector
            int ordinal = this.mode.ordinal();
            if (ordinal == 1) {
                MotionMonitor detector = motionMonitor;
                synchronized (detector) {
                    if (detector.registered) {
                        SensorManager manager = detector.sensorManager;
                        if (manager != null) {
                            manager.unregisterListener(detector, detector.accelerometer);
                            DebugLog.log(StringDecryptor.decrypt(""));
                        }
                        // The flag is cleared even when there is no sensor manager.
                        detector.registered = false;
                    }
                }
            } else if (ordinal == 2) {
                OrientationMonitor detector = orientationMonitor;
                synchronized (detector) {
                    if (detector.registered) {
                        SensorManager manager = detector.sensorManager;
                        if (manager != null) {
                            Sensor sensor = detector.gyroscope;
                            // Unregistering and clearing the flag happen only when a gyroscope was
                            // found.
                            if (sensor != null) {
                                manager.unregisterListener(detector, sensor);
                                detector.registered = false;
                                DebugLog.log(StringDecryptor.decrypt(""));
                            }
                        }
                    }
                }
            }
    }

    /**
     * Returns a future that is already complete when a record for this key was stored, or
     * otherwise one queued until addRecord delivers it. Keys match record.requestId, and addRecord
     * completes queued futures only while storeRecords is on.
     */
    public final synchronized ListenableFuture subscribe(final String phaseId) {
        ListenableValueFuture future = new ListenableValueFuture();
        if (latestRecords.containsKey(phaseId)) {
            future.setResult((SensorRecord) latestRecords.get(phaseId));
        } else {
            if (!pendingCallbacks.containsKey(phaseId)) {
                pendingCallbacks.put(phaseId, new ArrayList<ListenableValueFuture>());
            }
            ((List<ListenableValueFuture>) pendingCallbacks.get(phaseId)).add(future);
        }
        return future;
    }

    /**
     * The first enable(true) restores persisted state before switching on, and the new value is
     * then saved.
     */
    public final void enable(boolean enabled) {
        if (!started && enabled) {
            this.loadState();
        }

        this.setActive(enabled, true);
    }

    /**
     * Stops the old mode's detector before switching and starts the new one afterwards, so the old
     * detector does not keep running. An unchanged mode does nothing.
     */
    public final synchronized void setMode(DisplayMode mode, boolean triggerUpload) {
        if (this.mode != mode) {
            if (this.isActive()) {
                this.stopSensing();
            }

            this.mode = mode;
            if (this.isActive()) {
                this.startSensing();
            }
            if (triggerUpload) {
                this.saveState();
            }
        }
    }

    /**
     * Starts only the monitor that matches the mode, using the same ordinal order as stopSensing;
     * any other mode starts nothing.
     */
    public final synchronized void startSensing() {
        int ordinal = this.mode.ordinal();
        if (ordinal == 1) {
            motionMonitor.start();
        } else if (ordinal == 2) {
            orientationMonitor.startListening();
        }
    }
}
