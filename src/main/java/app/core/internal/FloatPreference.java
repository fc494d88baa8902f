package app.core.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.listeners.StringDecryptor;

import org.json.JSONObject;

public final class FloatPreference
        extends FlagKey {
    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        return (float) jSONObject.optDouble(mName, ((Float) defaultValue).floatValue());
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        Float value;
        if (bundle.containsKey(StringDecryptor.decryptString("")
                .concat(mName))) {
            String name = mName;
            value = bundle.getFloat(StringDecryptor.decryptString("").concat(name));
        } else {
            value = (Float) defaultValue;
        }
        return value;
    }

    @Override
    public final Object readFromPrefs(SharedPreferences sharedPreferences) {
        return sharedPreferences.getFloat(mName, (Float) defaultValue);
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
        Float value = (Float) obj;
        editor.putFloat(mName, value);
    }

    public FloatPreference(String str, Float f) {
        super(1, str, f);
    }
}
