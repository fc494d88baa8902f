package app.core.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.listeners.StringDecryptor;

import org.json.JSONObject;

/** A flag holding a double (a rate or threshold); the preferences keep its exact bits. */
public final class DoublePreference extends PrefValue {
    public DoublePreference(String key, Double defaultValue) {
        super(1, key, defaultValue);
    }

    @Override
    public final Object readFromJson(JSONObject jsonObject) {
        return jsonObject.optDouble(key, (Double) defaultValue);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        String name = StringDecryptor.decrypt("").concat(key);
        return bundle.containsKey(name) ? bundle.getDouble(name) : (Double) defaultValue;
    }

    @Override
    public final Object readFromPrefs(SharedPreferences prefs) {
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        return Double.longBitsToDouble(prefs.getLong(key, Double.doubleToRawLongBits((Double) defaultValue)));
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object value) {
        editor.putLong(key, Double.doubleToRawLongBits((Double) value));
    }
}
