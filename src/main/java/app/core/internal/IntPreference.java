/*
 * Integer preference that reads its value from a JSON object, a Bundle or SharedPreferences,
 * falling back to the default given at construction, and writes values back through a
 * SharedPreferences editor.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class IntPreference extends PrefValue
{
    @Override
    public final Object readFromJson(JSONObject json) {
        // optInt returns the default when the key is missing or its value cannot be read as an
        // int.
        return json.optInt(this.key, ((Integer)this.defaultValue).intValue());
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        String localString = this.key;
        Integer intDefault = ((Integer) defaultValue);

        // The Bundle key is a decrypted prefix concatenated with the key, unlike the plain key
        // used for JSON and SharedPreferences; without that entry the boxed default is returned as
        // is.
        if (bundle.containsKey(StringDecryptor.decrypt("").concat(localString)))
            intDefault = bundle.getInt(StringDecryptor.decrypt("").concat(localString));

        return intDefault;
    }

    @Override
    public final Object readFromPrefs(SharedPreferences sharedPreferences) {
        String localString = this.key;
        Integer intDefault = ((Integer) defaultValue);

        // The default is unboxed for getInt, so a null default throws NullPointerException here.
        return Integer.valueOf(sharedPreferences.getInt(localString, intDefault));
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
        String localString = this.key;

        // obj must be an Integer; any other type fails the cast with ClassCastException and a null
        // fails on unboxing.
        editor.putInt(localString, ((Integer) obj));
    }

    public IntPreference(String key, Integer defaultValue) {
        super(1, key, defaultValue);
    }
}
