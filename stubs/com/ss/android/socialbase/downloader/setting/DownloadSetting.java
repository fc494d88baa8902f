// Stand-in for the TT ad SDK's download library: per-download settings (server-sent JSON); no settings are ever sent, so every opt* gives its default.
package com.ss.android.socialbase.downloader.setting;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DownloadSetting {
    private static final DownloadSetting GLOBAL = new DownloadSetting(new JSONObject());

    private final JSONObject json;

    private DownloadSetting(JSONObject json) {
        this.json = json;
    }

    public static DownloadSetting obtainGlobal() {
        return GLOBAL;
    }

    public static DownloadSetting obtain(int downloadId) {
        return GLOBAL;
    }

    public static DownloadSetting obtain(com.ss.android.socialbase.downloader.model.DownloadInfo info) {
        return GLOBAL;
    }

    public int optInt(String key) {
        return json.optInt(key);
    }

    public int optInt(String key, int defaultValue) {
        return json.optInt(key, defaultValue);
    }

    public long optLong(String key, long defaultValue) {
        return json.optLong(key, defaultValue);
    }

    public double optDouble(String key, double defaultValue) {
        return json.optDouble(key, defaultValue);
    }

    public String optString(String key) {
        return json.optString(key);
    }

    public String optString(String key, String defaultValue) {
        return json.optString(key, defaultValue);
    }

    public JSONObject optJSONObject(String key) {
        return json.optJSONObject(key);
    }

    public JSONArray optJSONArray(String key) {
        return json.optJSONArray(key);
    }

    public boolean optBugFix(String key) {
        return json.optInt(key) == 1;
    }
}
