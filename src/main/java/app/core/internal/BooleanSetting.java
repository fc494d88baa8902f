/*
 * Boolean PrefValue that reads its key from a JSONObject, a Bundle or SharedPreferences, falling
 * back to defaultValue, and writes the value into a SharedPreferences editor.
 */
package app.core.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

import app.listeners.StringDecryptor;

public final class BooleanSetting extends PrefValue {

    public BooleanSetting(final int scope, final String key, final Boolean defaultValue) {
        super(scope, key, defaultValue);
    }

    @Override
    public Object readFromJson(final JSONObject json) {
        // defaultValue is unboxed as a Boolean here, so it must be a non-null Boolean.
        return json.optBoolean(key, ((Boolean) defaultValue).booleanValue());
    }

    @Override
    public Object readFromBundle(final Bundle bundle) {
        // The Bundle key is a StringDecryptor prefix followed by key; when it is absent,
        // defaultValue is returned as is.
        final String strKey = StringDecryptor.decrypt("").concat(key);
        if (bundle.containsKey(strKey)) {
            return bundle.getBoolean(StringDecryptor.decrypt("").concat(key));
        }
        return defaultValue;
    }

    @Override
    public Object readFromPrefs(final SharedPreferences preferences) {
        return preferences.getBoolean(key, (Boolean) defaultValue);
    }

    @Override
    public void writeToPrefs(final SharedPreferences.Editor editor, final Object value) {
        editor.putBoolean(key, (Boolean) value);
    }
}
