// Stand-in for the TT ad SDK's download library: install/notification helper: whether the app may post notifications, and the action that waits for the install-permission screen to return (the stand-in never starts that flow, so none waits).
package com.ss.android.socialbase.appdownloader.notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

public final class InstallResultHandler {
    private static Runnable pending;

    private InstallResultHandler() {
    }

    /** Whether the app may post notifications. */
    public static boolean isAvailable() {
        Context context = DownloadComponentManager.getAppContext();
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean isEnabled() {
        return isAvailable();
    }

    public static boolean isInstallEnabled() {
        return isAvailable();
    }

    public static synchronized Runnable getPending() {
        return pending;
    }

    /** Runs the action that waited for the permission screen, once. */
    public static void handleResult(Runnable action) {
        synchronized (InstallResultHandler.class) {
            if (pending == action) {
                pending = null;
            }
        }
        if (action != null) {
            action.run();
        }
    }
}
