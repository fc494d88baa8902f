// Stand-in for the TT ad SDK's download library: the download settings: no server settings, every value is the default.
package com.ss.android.downloadlib.analytics;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.model.AdInfo;
import com.ss.android.downloadad.api.model.DownloadModel2;
import org.json.JSONObject;

public class SettingUtils {
    public static JSONObject getAdSettings(AdInfo p0) { return new JSONObject(); }
    public static JSONObject getAdSettingsObject(AdInfo p0) { return new JSONObject(); }
    public static long getMaxWaitMillis(DownloadModel2 p0) { return 0L; }
    public static int getModelFlag(DownloadModel p0) { return 0; }
    public static JSONObject getModelSettings(DownloadModel p0) { return new JSONObject(); }
    public static int getRetryCount(DownloadModel2 p0) { return 0; }
    public static int getRetryInterval(DownloadModel2 p0) { return 0; }
    public static JSONObject getSettings(AdInfo p0) { return new JSONObject(); }
    public static int getWaitSeconds(DownloadModel2 p0) { return 0; }
    public static boolean isInstallTimerEnabled(DownloadModel2 p0) { return false; }
    public static boolean isIntSettingOne(int p0) { return false; }
    public static boolean isPollEnabled(DownloadModel2 p0) { return false; }
    public static boolean isRetryEnabled(DownloadModel2 p0) { return false; }
    public static boolean isTimerSupported(DownloadModel2 p0) { return false; }
    public static boolean isWifiReserveAllowed(AdInfo p0) { return false; }
    public static boolean isWifiReserveEnabled(AdInfo p0) { return false; }
}
