/*
 * String preference that reads from SharedPreferences, a Bundle or a JSON object, falls back to
 * its default when nothing is found, and writes with putString.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class StringPreference extends PrefValue {
    public StringPreference(String str, String str2) {
        super(1, str, str2);
    }

    @Override
    public final Object readFromPrefs(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(this.key, (String) this.defaultValue);
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
        editor.putString(this.key, (String) obj);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // The bundle key is the preference key with a prefix added. The default is returned only
        // when that key is absent, so a key that is present but mapped to null yields null.
        if (bundle.containsKey(StringDecryptor.decrypt("").concat(this.key))) {
            return bundle.getString(StringDecryptor.decrypt("").concat(this.key));
        }
        return (String) this.defaultValue;
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        // optString returns the default when the key is missing, and turns values of other types
        // into their string form.
        return jSONObject.optString(this.key, (String) this.defaultValue);
    }
}
