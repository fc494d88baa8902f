// Stand-in for the TT ad SDK's download library: the server settings of an ad's download (the stand-in has no server settings: empty).
package com.ss.android.downloadlib.analytics;

import com.ss.android.downloadad.api.model.AdInfo;

import org.json.JSONObject;

public final class SettingsUtils {
    private SettingsUtils() {
    }

    public static JSONObject getSettings(AdInfo adInfo) {
        return new JSONObject();
    }
}
