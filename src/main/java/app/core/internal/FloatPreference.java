/*
 * PrefValue for a float that reads its key from JSON, a Bundle or SharedPreferences and writes it
 * through a SharedPreferences editor. Each read falls back to the stored default when the key is
 * absent.
 */
package app.core.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.listeners.StringDecryptor;

import org.json.JSONObject;

public final class FloatPreference
        extends PrefValue {
    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        // optDouble returns the default when the key is missing or not numeric, and the double it
        // returns is narrowed to float.
        return (float) jSONObject.optDouble(key, ((Float) defaultValue).floatValue());
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        Float value;
        // Bundle lookups put a decrypted prefix before the key, while JSON and prefs use the bare
        // key.
        if (bundle.containsKey(StringDecryptor.decrypt("")
                .concat(key))) {
            String name = key;
            value = bundle.getFloat(StringDecryptor.decrypt("").concat(name));
        } else {
            value = (Float) defaultValue;
        }
        return value;
    }

    @Override
    public final Object readFromPrefs(SharedPreferences sharedPreferences) {
        return sharedPreferences.getFloat(key, (Float) defaultValue);
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
        Float value = (Float) obj;
        editor.putFloat(key, value);
    }

    public FloatPreference(String str, Float f) {
        super(1, str, f);
    }
}
