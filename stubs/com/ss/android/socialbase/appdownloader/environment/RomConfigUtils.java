// Stand-in for the TT ad SDK's download library: checks of the ROM market config in the server settings (the stand-in has no server settings).
package com.ss.android.socialbase.appdownloader.environment;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RomConfigUtils {
    private RomConfigUtils() {
    }

    /** Whether the configured market page is available on this device: no market config here, so never. */
    public static boolean isAvailable(JSONObject settings, Context context, String value) {
        return false;
    }

    /** Whether the array holds the value. */
    public static boolean containsValue(JSONArray array, String value) {
        if (array == null || value == null) {
            return false;
        }
        for (int i = 0; i < array.length(); i++) {
            if (value.equals(array.optString(i))) {
                return true;
            }
        }
        return false;
    }
}
