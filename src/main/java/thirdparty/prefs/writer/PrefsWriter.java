package thirdparty.prefs.writer;

import androidx.preference.PreferenceManager;

import zzy.devicetool.Application;

/** Writes a text value into the app's default preferences. */
public final class PrefsWriter {
    public static void write(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(Application.appContext).edit().putString(key, value).apply();
    }
}
