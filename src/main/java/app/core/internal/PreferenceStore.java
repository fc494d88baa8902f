/*
 * Writes and removes entries in one private-mode SharedPreferences file. Each change is committed
 * synchronously, and a failed commit becomes an IOException built from the key and the package
 * name.
 */
package app.core.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.listeners.StringDecryptor;
import app.ui.helper.util.UiHelper;

import java.io.IOException;

public final class PreferenceStore {
    public static PreferenceStore instance;
    public final String packageName;
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        this.packageName = context.getPackageName();
        this.prefs = context.getSharedPreferences(StringDecryptor.decrypt(""), 0);
    }

    /**
     * Only String, Long and Boolean values are stored; any other type is logged with its class and
     * counted as a failed commit, so it also throws. A null value throws NullPointerException at
     * getClass.
     */
    public final void put(String key, Object value) throws IOException {
        boolean commit;
        if (value instanceof String) {
            commit = this.prefs.edit().putString(key, (String) value).commit();
        } else if (value instanceof Long) {
            commit = this.prefs.edit().putLong(key, ((Long) value).longValue()).commit();
        } else if (value instanceof Boolean) {
            commit = this.prefs.edit().putBoolean(key, ((Boolean) value).booleanValue()).commit();
        } else {
            Log.e(StringDecryptor.decrypt(""), UiHelper.appendTriple("", new StringBuilder(), String.valueOf(value.getClass()), "", this.packageName));
            commit = false;
        }
        if (!commit) {
            throw new IOException(UiHelper.appendTriple("", new StringBuilder(), key, "", this.packageName));
        }
    }

    /**
     * Removing a key that is absent still commits normally; only a false commit result throws.
     */
    public final void remove2(String key) throws IOException {
        if (!this.prefs.edit().remove(key).commit()) {
            throw new IOException(UiHelper.appendTriple("", new StringBuilder(), key, "", this.packageName));
        }
    }

}
