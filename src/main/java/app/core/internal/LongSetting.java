/*
 * A Long preference that reads its value from a Bundle, a JSON object or SharedPreferences, using
 * the default given at construction when the key is absent. It writes the value through a
 * SharedPreferences editor.
 */
package app.core.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

import app.listeners.StringDecryptor;

public final class LongSetting extends PrefValue {
    public LongSetting(String str, Long l) {
        super(1, str, l);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // The Bundle key is the setting key with a prefix from StringDecryptor, while the JSON and
        // preference lookups use the key alone.
        return bundle.containsKey(StringDecryptor.decrypt("").concat(this.key)) ? Long.valueOf(bundle.getLong(StringDecryptor.decrypt("").concat(this.key))) : (Long) this.defaultValue;
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        return Long.valueOf(jSONObject.optLong(this.key, ((Long) this.defaultValue).longValue()));
    }

    @Override
    public final Object readFromPrefs(SharedPreferences sharedPreferences) {
        return Long.valueOf(sharedPreferences.getLong(this.key, ((Long) this.defaultValue).longValue()));
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
        // obj must be a Long; any other type throws ClassCastException.
        editor.putLong(this.key, ((Long) obj).longValue());
    }
}
