/*
 * Reads boolean flags from one private SharedPreferences file. initPrefs stores only its third
 * read, in the static enabled field, which stays true before initPrefs runs and when that key is
 * absent.
 */
package app.ads2;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.SharedPreferences;

import zzy.devicetool.Application;

public class PrefsFlags {

    public static boolean enabled = true;

    public static void initPrefs() {
        getPrefBoolean(StringDecryptor.decrypt(""), false);
        getPrefBoolean(StringDecryptor.decrypt(""), true);
        enabled = getPrefBoolean(StringDecryptor.decrypt(""), true);
    }

    public static boolean getPrefBoolean(String key, boolean defaultValue) {
        SharedPreferences prefs = Application.instance.getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE);
        return prefs.getBoolean(key, defaultValue);
    }

}
