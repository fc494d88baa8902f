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
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecryptor.decrypt(""), 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        synchronized (settingsStore.lock) {
            settingsStore.prefs = sharedPreferences;
            settingsStore.prefsEditor = edit;
            if (Build.VERSION.SDK_INT >= 23) {
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
            }
            settingsStore.debugEnabled = settingsStore.prefs.getBoolean(StringDecryptor.decrypt(""), settingsStore.debugEnabled);
            settingsStore.trackingEnabled = settingsStore.prefs.getBoolean(StringDecryptor.decrypt(""), settingsStore.trackingEnabled);
            settingsStore.userAgent = settingsStore.prefs.getString(StringDecryptor.decrypt(""), settingsStore.userAgent);
            settingsStore.fullscreenEnabled = settingsStore.prefs.getBoolean(StringDecryptor.decrypt(""), settingsStore.fullscreenEnabled);
            settingsStore.analyticsEnabled = settingsStore.prefs.getBoolean(StringDecryptor.decrypt(""), settingsStore.analyticsEnabled);
            settingsStore.homeUrl = settingsStore.prefs.getString(StringDecryptor.decrypt(""), settingsStore.homeUrl);
            settingsStore.maxRetries = settingsStore.prefs.getInt(StringDecryptor.decrypt(""), settingsStore.maxRetries);
            settingsStore.config = new ConfigResult(settingsStore.prefs.getString(StringDecryptor.decrypt(""), settingsStore.config.jsonSource), settingsStore.prefs.getLong(StringDecryptor.decrypt(""), settingsStore.config.timestamp));
            settingsStore.lastSyncTime = settingsStore.prefs.getLong(StringDecryptor.decrypt(""), settingsStore.lastSyncTime);
            settingsStore.sessionCount = settingsStore.prefs.getInt(StringDecryptor.decrypt(""), settingsStore.sessionCount);
            settingsStore.startTime = settingsStore.prefs.getLong(StringDecryptor.decrypt(""), settingsStore.startTime);
            settingsStore.keys = settingsStore.prefs.getStringSet(StringDecryptor.decrypt(""), settingsStore.keys);
            settingsStore.region = settingsStore.prefs.getString(StringDecryptor.decrypt(""), settingsStore.region);
            settingsStore.pollInterval = settingsStore.prefs.getInt(StringDecryptor.decrypt(""), settingsStore.pollInterval);
            settingsStore.retryDelay = settingsStore.prefs.getInt(StringDecryptor.decrypt(""), settingsStore.retryDelay);
            settingsStore.expiresAt = settingsStore.prefs.getLong(StringDecryptor.decrypt(""), settingsStore.expiresAt);
            settingsStore.locale = settingsStore.prefs.getString(StringDecryptor.decrypt(""), settingsStore.locale);
            settingsStore.debugLogging = settingsStore.prefs.getBoolean(StringDecryptor.decrypt(""), settingsStore.debugLogging);
            settingsStore.apiKey = settingsStore.prefs.getString(StringDecryptor.decrypt(""), settingsStore.apiKey);
            settingsStore.clientId = settingsStore.prefs.getString(StringDecryptor.decrypt(""), settingsStore.clientId);
            settingsStore.endpoint = settingsStore.prefs.getString(StringDecryptor.decrypt(""), settingsStore.endpoint);
            settingsStore.token = settingsStore.prefs.getString(StringDecryptor.decrypt(""), settingsStore.token);
            settingsStore.version = settingsStore.prefs.getInt(StringDecryptor.decrypt(""), settingsStore.version);
            try {
                settingsStore.json = new JSONObject(settingsStore.prefs.getString(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
            } catch (JSONException e) {
                Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
            }
            settingsStore.notifyChanged();
        }
    }

    public PreferencesLoader(SettingsStore settingsStore, Context context) {
        this.store = settingsStore;
        this.context = context;
        this.prefsName = StringDecryptor.decrypt("");
    }
}
