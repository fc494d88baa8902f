/*
 * Describes one typed preference by key, default value and an int kind; each subclass says how to
 * read its value from JSON, a Bundle or SharedPreferences and how to write it to an editor. The
 * constructor registers every instance in ParcelHolder.instance.parcelReaders.primaryUrls, so
 * creating one has a shared side effect. getValue, get and value all look the current value up in
 * ParcelHolder.instance.parcelHelpers, keyed by this object. The static factories pick the
 * subclass for each value type.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;


import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class PrefValue {

    /**
     * Set by the subclass constructor; the one-argument-less ofBoolean overload passes 1.
     */
    public final int kind;

    /**
     * The key for this preference.
     */
    public final String key;

    public final Object defaultValue;

    public PrefValue(int kind, String key, Object defaultValue) {
        this.kind = kind;
        this.key = key;
        this.defaultValue = defaultValue;
        // Every subclass goes through this constructor, so each instance, factory-made or not, is
        // added to the shared list once per construction.
        ParcelHolder.instance.parcelReaders.primaryUrls.add(this);
    }

    public static PrefValue ofDefault(int value) {
        // Builds a StringPreference under a decrypted key with a null default; besides the
        // constructor's registration it is also added to secondaryUrls, so it sits in both lists.
        String s = StringDecryptor.decrypt("");
        StringPreference stringPreference = new StringPreference(s, null);
        ParcelHolder.instance.parcelReaders.secondaryUrls.add(stringPreference);
        return stringPreference;
    }

    public static PrefValue ofString(String key, String defaultValue) {
        return new StringPreference(key, defaultValue);
    }

    public static PrefValue ofInt(String key, int defaultValue) {
        return new IntPreference(key, defaultValue);
    }

    public static PrefValue ofFloat(String key, float defaultValue) {
        return new FloatPreference(key, defaultValue);
    }

    public static PrefValue ofDouble(String key, double defaultValue) {
        return new DoublePreference(key, defaultValue);
    }

    public static PrefValue ofLong(String key, long defaultValue) {
        return new LongSetting(key, defaultValue);
    }

    public static PrefValue ofBoolean(String key, Boolean defaultValue) {
        // Uses kind 1; the three-argument overload lets the caller choose the kind.
        return ofBoolean(1, key, defaultValue);
    }

    public static PrefValue ofBoolean(int preferenceKind, String key, Boolean defaultValue) {
        return new BooleanSetting(preferenceKind, key, defaultValue);
    }

    public abstract Object readFromJson(JSONObject jsonObject);

    public abstract Object readFromBundle(Bundle bundle);

    public abstract Object readFromPrefs(SharedPreferences prefs);

    public abstract void writeToPrefs(SharedPreferences.Editor editor, Object value);

    public final Object getValue() {
        // The value comes from ParcelHolder's helpers keyed by this instance, not from any field
        // here.
        return ParcelHolder.instance.parcelHelpers.get(this);
    }

    public final Object get() {
        return getValue();
    }

    /** The flag's value, under the name TimeoutTask reads it by. */
    public final Object value() {
        return getValue();
    }
}
