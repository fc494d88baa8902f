/*
 * Keeps a set of session settings in memory under one lock and mirrors each change into
 * SharedPreferences through prefsEditor. load submits a PreferencesLoader on the cached executor
 * and keeps its future. Most getters and setters first call awaitLoad, which waits up to one
 * second for that future, and then read or write fields while holding lock. A setter that changes
 * a value stores it, persists it with apply, and calls scheduleScan, which runs getScanThread on
 * the executor to create and start the single ViewScanThread once its conditions hold. Some
 * setters, and isActive, first check a Boolean in ParcelHolder.instance.parcelHelpers and do
 * nothing when it is false.
 */
package app.ads.browser.util;

import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;

import app.core.internal.AppExecutors;
import app.core.internal.ConfigKeys;
import app.core.internal.ConfigResult;
import app.core.internal.DefaultFormats;
import app.core.internal.ListeningExecutor;
import app.core.internal.Logger3;
import app.core.internal.ViewScanThread;

import com.google.common.util.concurrent.ListenableFuture;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields are public, but this class's methods touch them only while holding lock, and mostly
 * after awaitLoad; code that uses the fields directly gets neither the wait nor the lock.
 */
public final class SettingsStore implements SessionState {
    /**
     * Single monitor for all fields and for each editor write. getScanThread takes
     * thread.startLock while holding this, so other code that needs both locks should take this
     * one first to keep the same order.
     */
    public final Object lock = new Object();

    /**
     * Run one after another inside getConfig while lock is held, each time the config is cleared
     * on expiry, so a slow runnable holds up every other caller of the store.
     */
    public final List<Runnable> listeners = new ArrayList<>();
    /**
     * Created lazily by getScanThread and then reused, so every later call returns the same
     * instance.
     */
    @Nullable public ViewScanThread scanThread = null;
    public boolean cacheEnabled = true;
    public boolean active = true;
    public String firstText = StringDecryptor.decrypt("");
    public String secondText = StringDecryptor.decrypt("");
    public String thirdText = StringDecryptor.decrypt("");
    /**
     * -1 means unset: setAttempts removes the preference instead of storing -1.
     */
    public int attempts = -1;
    public ConfigResult config = new ConfigResult("", 0L);
    public long endTime = 0;
    public long startTime = 0;
    /**
     * Because setters skip a value equal to the current one, setting -1 while the default is still
     * in place writes nothing and schedules no scan.
     */
    public int priority = -1;
    public int retryCount = 0;
    public Set<String> keys = Collections.emptySet();
    public JSONObject json = new JSONObject();
    public boolean activeFlag = true;
    public boolean enabled = true;
    public String stringValue = null;
    public String note = "";
    public boolean flagValue = false;
    public String label = "";
    public int slot = -1;
    public int status = -1;
    public long duration = 0;
    /**
     * Set only by load after the loader is submitted; until then getScanThread always returns
     * null.
     */
    public boolean loaderStarted;
    /**
     * Null until load runs; awaitLoad treats null, like a finished future, as nothing to wait for.
     */
    public ListenableFuture loadFuture;
    /**
     * While prefs is null, isPaused returns false, and while prefsEditor is null, setters change
     * only the in-memory fields.
     */
    @Nullable public SharedPreferences prefs;
    @Nullable public SharedPreferences.Editor prefsEditor;
    @Nullable public String userId;
    @Nullable public String sessionKey;

    public final boolean isEnabled() {
        awaitLoad();
        synchronized (lock) {
            return enabled;
        }
    }

    @Override
    public final void setPaused(boolean val) {
        awaitLoad();
        synchronized (lock) {
            // An unchanged value returns early, so no write and no scan happen.
            if (val == active) {
                return;
            }
            active = val;
            if (prefsEditor != null) {
                prefsEditor.putBoolean(StringDecryptor.decrypt(""), active);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so no disk I/O happens while lock is held.
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }

    @Nullable
    public final ViewScanThread getScanThread() {
        // Returns null when any gate fails: the loader has not started, activeFlag and enabled are
        // both true, ENABLED_FLAG is false, or there is no main looper. For example, activeFlag
        // true and enabled false passes the second gate.
        if (!loaderStarted) {
            return null;
        }
        if (isActiveFlag()) {
            if (isEnabled()) {
                return null;
            }
        }
        // The flag value is unboxed, so it must be a non-null Boolean.
        if (!(Boolean) DefaultFormats.ENABLED_FLAG.getValue()) {
            return null;
        }
        synchronized (lock) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper == null) {
                return null;
            }
            if (scanThread == null) {
                scanThread = new ViewScanThread();
            }
            ViewScanThread thread = scanThread;
            // The thread is started only once; later calls just log
            boolean alreadyStarted;
            // Reading and setting started under startLock lets only one caller see false, so start
            // runs at most once for this instance even when scans overlap.
            synchronized (thread.startLock) {
                alreadyStarted = thread.started;
                if (alreadyStarted) {
                    Logger3.debug(StringDecryptor.decrypt(""));
                } else {
                    thread.started = true;
                }
            }
            // start is called after startLock is released; later calls reach only the debug log in
            // the branch above.
            if (!alreadyStarted) {
                thread.start();
            }
            Logger3.info(StringDecryptor.decrypt(""));
            return scanThread;
        }
    }

    public final void setStringValue(String value) {
        awaitLoad();
        synchronized (lock) {
            // TextUtils.equals treats two nulls as equal, so setting null over null is skipped.
            if (TextUtils.equals(stringValue, value)) {
                return;
            }
            stringValue = value;
            if (prefsEditor != null) {
                prefsEditor.putString(StringDecryptor.decrypt(""), stringValue);
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }

    @Override
    public final void reset() {
        awaitLoad();
        synchronized (lock) {
            // Replaces the whole map with an empty object and removes its stored copy. The write
            // and the scan happen even if the map was already empty.
            json = new JSONObject();
            if (prefsEditor != null) {
                prefsEditor.remove(StringDecryptor.decrypt(""));
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }

    @Override
    public final void setPriority(int priority) {
        awaitLoad();
        synchronized (lock) {
            if (this.priority == priority) {
                return;
            }
            this.priority = priority;
            if (prefsEditor != null) {
                prefsEditor.putInt(StringDecryptor.decrypt(""), this.priority);
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }

    @Override
    public final void setDuration(long value) {
        awaitLoad();
        synchronized (lock) {
            if (duration == value) {
                return;
            }
            duration = value;
            if (prefsEditor != null) {
                prefsEditor.putLong(StringDecryptor.decrypt(""), duration);
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }

    /**
     * Runs getScanThread on the executor instead of inline, so a setter that holds lock does not
     * do the thread setup itself. The task takes lock only after the setter releases it.
     */
    public final void scheduleScan() {
        AppExecutors.cachedExecutor.execute(this::getScanThread);
    }

    @Override
    public final void setActive(boolean value) {
        awaitLoad();
        synchronized (lock) {
            if (activeFlag == value) {
                return;
            }
            activeFlag = value;
            if (prefsEditor != null) {
                prefsEditor.putBoolean(StringDecryptor.decrypt(""), activeFlag);
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }

    @Override
    public final void putPair(String key, String value, boolean flag) {
        awaitLoad();
        synchronized (lock) {
            JSONArray array = json.optJSONArray(key);
            if (array == null) {
                array = new JSONArray();
            }
            int position = array.length();
            for (int index = 0; index < array.length(); index++) {
                JSONObject jsonObj = array.optJSONObject(index);
                if (jsonObj == null) {
                    // If any element before the match is not a JSON object, the call returns
                    // without changing or persisting anything.
                    return;
                }
                if (!value.equals(jsonObj.optString(StringDecryptor.decrypt("")))) {
                    continue;
                }
                // When both the new flag and the stored entry's flag are true, the entry is left
                // as it is, timestamp included, and nothing is persisted or scheduled.
                if (flag && jsonObj.optBoolean(StringDecryptor.decrypt(""), false)) {
                    return;
                }
                position = index;
                break;
            }
            try {
                JSONObject val = new JSONObject();
                val.put(StringDecryptor.decrypt(""), value);
                val.put(StringDecryptor.decrypt(""), flag);
                // The timestamp comes from AppContainer's time source, not from
                // System.currentTimeMillis.
                val.put(StringDecryptor.decrypt(""), AppContainer.INSTANCE.timeSource.wallTimeMillis());
                array.put(position, val);
                json.put(key, array);
            } catch (JSONException e) {
                // After a JSONException the map is persisted in whatever state it reached.
                Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
            }
            if (prefsEditor != null) {
                // The whole map is stored as one JSON string under a single key, so every call
                // rewrites all of it.
                prefsEditor.putString(StringDecryptor.decrypt(""), json.toString());
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }

    @Override
    public final int getPriority() {
        awaitLoad();
        synchronized (lock) {
            return priority;
        }
    }

    @Override
    public final boolean isPaused() {
        awaitLoad();
        synchronized (lock) {
            if (prefs == null) {
                return false;
            }
            long val = prefs.getLong(StringDecryptor.decrypt(""), 0);
            if (val < System.currentTimeMillis()) {
                return false;
            }
            if (prefs.getBoolean(StringDecryptor.decrypt(""), false) && !active) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setAttempts(int count) {
        awaitLoad();
        synchronized (lock) {
            attempts = count;
            if (prefsEditor != null) {
                // -1 removes the key, so a later load does not see a stored value.
                if (attempts == -1) {
                    prefsEditor.remove(StringDecryptor.decrypt(""));
                } else {
                    prefsEditor.putInt(StringDecryptor.decrypt(""), attempts);
                }
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }

    @Override
    public final void setRetryCount(int count) {
        awaitLoad();
        synchronized (lock) {
            if (retryCount == count) {
                return;
            }
            retryCount = count;
            if (prefsEditor != null) {
                prefsEditor.putInt(StringDecryptor.decrypt(""), retryCount);
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }

    /**
     * Same as awaitLoad.
     */
    public final void awaitLoaded() {
        awaitLoad();
    }

    /**
     * Schedules a scan without changing any value.
     */
    public final void notifyChanged() {
        scheduleScan();
    }

    public final void awaitLoad() {
        // Waits at most one second; after a timeout or failure it logs and returns, and callers go
        // on with whatever the fields hold. It is called before taking lock, so waiting never
        // holds lock.
        if (loadFuture != null && !loadFuture.isDone()) {
            try {
                loadFuture.get(1, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that get cleared when it threw.
                Thread.currentThread().interrupt();
                Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
            } catch (CancellationException | ExecutionException | TimeoutException e) {
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
            }
        }
    }

    @Override
    public final int getStatus() {
        awaitLoad();
        synchronized (lock) {
            return status;
        }
    }

    @Override
    public final int getVersionCode() {
        awaitLoad();
        synchronized (lock) {
            return slot;
        }
    }

    @Override
    public final void setVersionCode(int versionCode) {
        awaitLoad();
        synchronized (lock) {
            if (slot == versionCode) {
                return;
            }
            slot = versionCode;
            if (prefsEditor != null) {
                prefsEditor.putInt(StringDecryptor.decrypt(""), slot);
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }

    @Override
    public final int getRetryCount() {
        awaitLoad();
        synchronized (lock) {
            return retryCount;
        }
    }

    @Override
    public final long getStartTime() {
        awaitLoad();
        synchronized (lock) {
            return startTime;
        }
    }

    @Override
    public final void setStartTime(long value) {
        awaitLoad();
        synchronized (lock) {
            if (startTime == value) {
                return;
            }
            startTime = value;
            if (prefsEditor != null) {
                prefsEditor.putLong(StringDecryptor.decrypt(""), startTime);
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }

    public final void setLabel(String value) {
        // When the syncKey flag is false, the value is dropped before awaitLoad, so the call
        // neither waits nor writes.
        boolean enabled = ((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.syncKey)).booleanValue();
        if (!enabled) {
            return;
        }
        awaitLoad();
        synchronized (lock) {
            // label starts as "" and is only replaced through this check, so a null argument
            // counts as a change and is stored.
            if (label.equals(value)) {
                return;
            }
            label = value;
            if (prefsEditor != null) {
                prefsEditor.putString(StringDecryptor.decrypt(""), label);
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }

    public final void setFlag(boolean value) {
        boolean enabled = ((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.syncKey)).booleanValue();
        if (!enabled) {
            return;
        }
        awaitLoad();
        synchronized (lock) {
            if (flagValue == value) {
                return;
            }
            flagValue = value;
            if (prefsEditor != null) {
                prefsEditor.putBoolean(StringDecryptor.decrypt(""), flagValue);
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }

    public final void setPausedFor(boolean paused) {
        // Stores an expiry time for isPaused to read; it changes no in-memory field. With now=1000
        // and a pause duration of 500 the stored expiry is 1500.
        awaitLoad();
        synchronized (lock) {
            long now = System.currentTimeMillis();
            // This local shadows the duration field and holds an absolute time, not a length.
            long duration = now + (Long) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.pauseDurationKey);
            if (prefsEditor != null) {
                prefsEditor.putBoolean(StringDecryptor.decrypt(""), paused);
                prefsEditor.putLong(StringDecryptor.decrypt(""), duration);
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }

    public final String getString() {
        awaitLoad();
        synchronized (lock) {
            return stringValue;
        }
    }

    @Override
    public final ConfigResult getConfig() {
        awaitLoad();
        synchronized (lock) {
            // Only while overrideKey is true does an expired config get cleared and the listeners
            // run; either way the same config object is returned.
            boolean enabled = ((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.overrideKey)).booleanValue();
            if (enabled && config.clearIfExpired()) {
                for (Runnable runnable : listeners) {
                    runnable.run();
                }
            }
            return config;
        }
    }

    @Override
    public final JSONObject toJson() {
        awaitLoad();
        synchronized (lock) {
            // Returns the live map, so changes made by a caller reach the store but are not
            // persisted and schedule no scan.
            return json;
        }
    }

    @Nullable
    public final String getSessionKey() {
        awaitLoad();
        synchronized (lock) {
            return sessionKey;
        }
    }

    public final void setUserId(@Nullable String value) {
        awaitLoad();
        synchronized (lock) {
            if (TextUtils.equals(value, userId)) {
                return;
            }
            userId = value;
            if (prefsEditor != null) {
                prefsEditor.putString(StringDecryptor.decrypt(""), userId);
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }

    @Override
    public final void setStatus(int status) {
        awaitLoad();
        synchronized (lock) {
            if (this.status == status) {
                return;
            }
            this.status = status;
            if (prefsEditor != null) {
                prefsEditor.putInt(StringDecryptor.decrypt(""), this.status);
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }

    @Override
    public final void setEndTime(long val) {
        awaitLoad();
        synchronized (lock) {
            if (endTime == val) {
                return;
            }
            endTime = val;
            if (prefsEditor != null) {
                prefsEditor.putLong(StringDecryptor.decrypt(""), endTime);
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }

    @Override
    @Nullable
    public final String getString(@NonNull String key) {
        awaitLoad();
        synchronized (lock) {
            // Resolves which of the three stored texts the key refers to
            int hashCode = key.hashCode();
            int index;
            if (hashCode == 83641339 && key.equals(StringDecryptor.decrypt(""))) {
                index = 0;
            } else if (hashCode == 1218895378 && key.equals(StringDecryptor.decrypt(""))) {
                index = 1;
            } else if (hashCode == -2004976699 && key.equals(StringDecryptor.decrypt(""))) {
                index = 2;
            } else {
                index = -1;
            }
            switch (index) {
                case 0:
                    return firstText;
                case 1:
                    return secondText;
                case 2:
                    return thirdText;
                default:
                    return null;
            }
        }
    }

    @Override
    public final void putString(@NonNull String key, @NonNull String value) {
        awaitLoad();
        synchronized (lock) {
            // Resolves which of the three stored texts the key refers to
            int hashCode = key.hashCode();
            int index;
            // Same key match as getString(String): an unknown key returns early without a write or
            // a scan.
            if (hashCode == 83641339 && key.equals(StringDecryptor.decrypt(""))) {
                index = 0;
            } else if (hashCode == 1218895378 && key.equals(StringDecryptor.decrypt(""))) {
                index = 1;
            } else if (hashCode == -2004976699 && key.equals(StringDecryptor.decrypt(""))) {
                index = 2;
            } else {
                index = -1;
            }
            switch (index) {
                case 0: {
                    firstText = value;
                    break;
                }
                case 1: {
                    secondText = value;
                    break;
                }
                case 2: {
                    thirdText = value;
                    break;
                }
                default: {
                    return;
                }
            }
            if (prefsEditor != null) {
                // A value equal to this string removes the key instead of storing it.
                if (value.equals(StringDecryptor.decrypt(""))) {
                    // Unlike the other setters, this one persists under the caller's key.
                    prefsEditor.remove(key);
                } else {
                    prefsEditor.putString(key, value);
                }
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }

    @Override
    public final boolean isActive() {
        // When the activeKey flag is false this returns false at once, without waiting for the
        // loader or reading active.
        boolean sync = ((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.activeKey)).booleanValue();
        if (!sync) {
            return false;
        }
        awaitLoad();
        synchronized (lock) {
            return active;
        }
    }

    public final boolean isActiveFlag() {
        awaitLoad();
        synchronized (lock) {
            return activeFlag;
        }
    }

    @Override
    public final long getEndTime() {
        awaitLoad();
        synchronized (lock) {
            return endTime;
        }
    }

    /** The same as {@link #load}: the name ComponentRegistry calls it by. */
    public final void attach(Context context) {
        load(context);
    }

    /** The same as {@link #load}: the name SdkInitializer calls it by. */
    public final void init(Context context) {
        load(context);
    }

    public final void load(Context context) {
        // Only the prefs check runs under lock. If prefs is already set the call does nothing;
        // otherwise a new loader is submitted and its future replaces loadFuture.
        synchronized (lock) {
            if (prefs != null) {
                return;
            }
        }
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        StringDecryptor.decrypt("");
        loadFuture = executor.submitRunnable(new PreferencesLoader(this, context));
        // Set after loadFuture is assigned, which opens the first gate in getScanThread.
        loaderStarted = true;
    }

    @Override
    public final void setEnabled(boolean value) {
        awaitLoad();
        synchronized (lock) {
            if (enabled == value) {
                return;
            }
            enabled = value;
            if (prefsEditor != null) {
                prefsEditor.putBoolean(StringDecryptor.decrypt(""), enabled);
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }

    @Override
    public final long getDuration() {
        awaitLoad();
        synchronized (lock) {
            return duration;
        }
    }

    @Override
    public final int getAttempts() {
        awaitLoad();
        synchronized (lock) {
            return attempts;
        }
    }

    /**
     * TextUtils.equals makes null-to-null a no-op; a null value is stored with putString.
     */
    public final void setSessionKey(@Nullable String value) {
        awaitLoad();
        synchronized (lock) {
            if (TextUtils.equals(value, sessionKey)) {
                return;
            }
            sessionKey = value;
            if (prefsEditor != null) {
                prefsEditor.putString(StringDecryptor.decrypt(""), sessionKey);
                prefsEditor.apply();
            }
            scheduleScan();
        }
    }
}
