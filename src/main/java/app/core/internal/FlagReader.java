package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ConditionVariable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the value of a {@link PrefValue} flag: its default until SharedPrefsInitializer has opened the flag
 * preferences, then from the app's manifest meta-data (kind 2), the stored flag configuration (kind 1) or the
 * preferences themselves.
 */
public final class FlagReader implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object lock = new Object();
    public final ConditionVariable opened = new ConditionVariable();
    public volatile boolean initializing;
    public volatile boolean initialized;
    public Context appContext;
    public Bundle metaData;
    public SharedPreferences prefs;
    private volatile JSONObject configuration = new JSONObject();

    public Object get(PrefValue flag) {
        SharedPreferences preferences = prefs;
        if (!initialized || preferences == null) {
            return flag.defaultValue;
        }
        if (flag.kind == 2) {
            Bundle bundle = metaData;
            return bundle == null ? flag.defaultValue : flag.readFromBundle(bundle);
        }
        JSONObject json = configuration;
        if (flag.kind == 1 && json.has(flag.key)) {
            return flag.readFromJson(json);
        }
        return flag.readFromPrefs(preferences);
    }

    /** get(flag) under the other names its callers use. */
    public Object read(PrefValue flag) {
        return get(flag);
    }

    public Object readValue(PrefValue flag) {
        return get(flag);
    }

    public Object getValue(PrefValue flag) {
        return get(flag);
    }

    public Object getFlag(PrefValue flag) {
        return get(flag);
    }

    public Object check(PrefValue flag) {
        return get(flag);
    }

    public void loadFlags(SharedPreferences preferences) {
        if (preferences == null) {
            return;
        }
        try {
            configuration = new JSONObject(preferences.getString(StringDecryptor.decrypt(""), "{}"));
        } catch (JSONException ignored) {
            // A stored configuration that is not JSON leaves the previous one in place.
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (StringDecryptor.decrypt("").equals(key)) {
            loadFlags(preferences);
        }
    }
}
