// Stand-in for the TT ad SDK's download library: the install flow (no installer available: nothing installs).
package com.ss.android.socialbase.appdownloader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import org.json.JSONObject;

public class InstallHandler {
    private static InstallHandler.InstallExtraListener installExtraListener;

    public static boolean handleInstall(Context p0, DownloadInfo p1, Intent p2, boolean p3) { return false; }
    public static boolean isAvailable(Context p0) { return false; }
    public static boolean isInstallerAvailable(Context p0) { return false; }
    public static boolean jumpToSettings(Activity p0, Intent p1, int p2, JSONObject p3) { return false; }
    public static void onJumpCancelled(int p0, JSONObject p1) {
    }
    public static void onJumpConfirmed(int p0, JSONObject p1) {
    }
    public static void onJumpSucceeded(int p0, JSONObject p1) {
    }
    public static void setInstallExtraListener(InstallHandler.InstallExtraListener p0) { installExtraListener = p0; }
    public static void startInstall(Activity p0, Intent p1, boolean p2) {
    }

    public interface InstallExtraListener {
        void onTempCacheUpdated(DownloadInfo info, InstallExtra extra);
    }
}
