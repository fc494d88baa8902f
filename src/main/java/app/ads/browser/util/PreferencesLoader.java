/*
 * Loads every SettingsStore field from one private SharedPreferences file when run() is called.
 * The prefs and editor are handed to the store, and then each field is read, using its current
 * value as the default. All of this runs under the store's lock, and notifyChanged fires only
 * after every field is set, so code that locks on the store never sees a half-loaded state.
 */
package app.ads.browser.util;

import app.core.internal.ConfigResult;
import app.core.internal.Logger3;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreferencesLoader implements Runnable {
    public final Context context;
    public final String prefsName;
    public final SettingsStore store;

    @Override
    public final void run() {
        SettingsStore settingsStore = this.store;
        Context context = this.context;
        Objects.requireNonNull(settingsStore);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecryptor.decrypt(""), 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The store's lock is held for the whole load, including notifyChanged.
        synchronized (settingsStore.lock) {
            // The store keeps the prefs and editor, so later reads and writes go to the same file.
            settingsStore.prefs = sharedPreferences;
            settingsStore.prefsEditor = edit;
            if (Build.VERSION.SDK_INT >= 23) {
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
            }
            // Each read passes the field's current value as its default, so a missing key leaves
            // that field as it was.
            settingsStore.cacheEnabled = settingsStore.prefs.getBoolean(StringDecryptor.decrypt(""), settingsStore.cacheEnabled);
            settingsStore.active = settingsStore.prefs.getBoolean(StringDecryptor.decrypt(""), settingsStore.active);
            settingsStore.firstText = settingsStore.prefs.getString(StringDecryptor.decrypt(""), settingsStore.firstText);
            settingsStore.activeFlag = settingsStore.prefs.getBoolean(StringDecryptor.decrypt(""), settingsStore.activeFlag);
            settingsStore.enabled = settingsStore.prefs.getBoolean(StringDecryptor.decrypt(""), settingsStore.enabled);
            settingsStore.secondText = settingsStore.prefs.getString(StringDecryptor.decrypt(""), settingsStore.secondText);
            settingsStore.attempts = settingsStore.prefs.getInt(StringDecryptor.decrypt(""), settingsStore.attempts);
            // ConfigResult is rebuilt from two keys, its JSON source and its timestamp, each
            // falling back to the current config's value.
            settingsStore.config = new ConfigResult(settingsStore.prefs.getString(StringDecryptor.decrypt(""), settingsStore.config.jsonSource), settingsStore.prefs.getLong(StringDecryptor.decrypt(""), settingsStore.config.timestamp));
            settingsStore.endTime = settingsStore.prefs.getLong(StringDecryptor.decrypt(""), settingsStore.endTime);
            settingsStore.priority = settingsStore.prefs.getInt(StringDecryptor.decrypt(""), settingsStore.priority);
            settingsStore.startTime = settingsStore.prefs.getLong(StringDecryptor.decrypt(""), settingsStore.startTime);
            // The set returned by getStringSet is kept as it is, and SharedPreferences does not
            // allow it to be changed in place, so it needs to be copied before it is modified.
            settingsStore.keys = settingsStore.prefs.getStringSet(StringDecryptor.decrypt(""), settingsStore.keys);
            settingsStore.thirdText = settingsStore.prefs.getString(StringDecryptor.decrypt(""), settingsStore.thirdText);
            settingsStore.retryCount = settingsStore.prefs.getInt(StringDecryptor.decrypt(""), settingsStore.retryCount);
            settingsStore.slot = settingsStore.prefs.getInt(StringDecryptor.decrypt(""), settingsStore.slot);
            settingsStore.duration = settingsStore.prefs.getLong(StringDecryptor.decrypt(""), settingsStore.duration);
            settingsStore.stringValue = settingsStore.prefs.getString(StringDecryptor.decrypt(""), settingsStore.stringValue);
            settingsStore.flagValue = settingsStore.prefs.getBoolean(StringDecryptor.decrypt(""), settingsStore.flagValue);
            settingsStore.note = settingsStore.prefs.getString(StringDecryptor.decrypt(""), settingsStore.note);
            settingsStore.label = settingsStore.prefs.getString(StringDecryptor.decrypt(""), settingsStore.label);
            settingsStore.userId = settingsStore.prefs.getString(StringDecryptor.decrypt(""), settingsStore.userId);
            settingsStore.sessionKey = settingsStore.prefs.getString(StringDecryptor.decrypt(""), settingsStore.sessionKey);
            settingsStore.status = settingsStore.prefs.getInt(StringDecryptor.decrypt(""), settingsStore.status);
            // If the stored text is not valid JSON, the warning is logged and json keeps its
            // earlier value; the remaining fields are already loaded.
            try {
                settingsStore.json = new JSONObject(settingsStore.prefs.getString(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
            } catch (JSONException e) {
                Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
            }
            // Observers are told only after all fields, including json, are set.
            settingsStore.notifyChanged();
        }
    }

    /**
     * The store and context are held until run() does the work; constructing the loader reads
     * nothing.
     */
    public PreferencesLoader(SettingsStore settingsStore, Context context) {
        this.store = settingsStore;
        this.context = context;
        this.prefsName = StringDecryptor.decrypt("");
    }
}
