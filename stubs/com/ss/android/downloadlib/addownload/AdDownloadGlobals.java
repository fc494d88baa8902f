// Stand-in for the ByteDance download SDK's global info: the app context, the current activity and the settings, which are empty as the stand-in has no server settings.
package com.ss.android.downloadlib.addownload;

import android.app.Activity;
import android.content.Context;

import com.ss.android.download.api.config.DownloadUiFactory;
import com.ss.android.download.api.dialog.DownloadUiHandler;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

public final class AdDownloadGlobals {
    private static volatile Context context;
    private static volatile WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static final JSONObject settings = new JSONObject();
    private static final DownloadUiFactory uiFactory = new DownloadUiHandler();

    private AdDownloadGlobals() {
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static void setContext(Context newContext) {
        if (newContext != null) {
            context = newContext.getApplicationContext();
            DownloadComponentManager.setAppContext(context);
        }
    }

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public static JSONObject getSettings() {
        return settings;
    }

    public static JSONObject getSettingsJson() {
        return settings;
    }

    public static JSONObject getExperimentConfig() {
        return settings;
    }

    /** No host sets its own: the download lib's default dialogs and toasts. */
    public static DownloadUiFactory getUiFactory() {
        return uiFactory;
    }

    public static DownloadUiFactory getDownloadUiFactory() {
        return uiFactory;
    }

    public static DownloadUiFactory getDialogFactory() {
        return uiFactory;
    }

    public static String getDownloadDirectory() {
        return DownloadUtils.getDownloadPath();
    }
}
