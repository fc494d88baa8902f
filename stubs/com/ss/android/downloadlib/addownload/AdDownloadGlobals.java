// Stand-in for the TT ad SDK's download library: global info: the app context, the current activity and the settings, which are empty as the stand-in has no server settings.
package com.ss.android.downloadlib.addownload;

import android.app.Activity;
import android.content.Context;

import com.ss.android.download.api.config.AppStatusNotifier;
import com.ss.android.download.api.config.DelegateConfig;
import com.ss.android.download.api.config.DownloadActionListener;
import com.ss.android.download.api.config.DownloadEncryptor;
import com.ss.android.download.api.config.DownloadEventInterceptor;
import com.ss.android.download.api.config.DownloadEventLogger;
import com.ss.android.download.api.config.DownloadEventSender;
import com.ss.android.download.api.config.DownloadHandler;
import com.ss.android.download.api.config.DownloadNetworkClient;
import com.ss.android.download.api.config.DownloadPermissionChecker;
import com.ss.android.download.api.config.DownloadSettings;
import com.ss.android.download.api.config.DownloadSpaceListener;
import com.ss.android.download.api.config.DownloadUiFactory;
import com.ss.android.download.api.dialog.DownloadUiHandler;
import com.ss.android.download.api.model.HostAppInfo;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.downloadlib.monitor.ErrorReporter;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

public final class AdDownloadGlobals {
    private static volatile Context context;
    private static volatile WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static final JSONObject settings = new JSONObject();
    private static final HostAppInfo appInfo = new HostAppInfo();
    // Encrypts nothing: the bytes are handed on as they are (the network client stand-in sends nothing anyway).
    private static final DownloadEncryptor encryptor = (data, length) -> java.util.Arrays.copyOf(data, length);
    private static final DownloadSettings downloadSettings = new DownloadSettings();
    private static final DownloadUiFactory uiFactory = new DownloadUiHandler();
    // No host registers its own parts: the defaults do nothing, and the network client answers every call with an error.
    private static final DownloadActionListener actionListener = new DownloadActionListener() {
    };
    private static final AppStatusNotifier appStatusNotifier = new AppStatusNotifier() {
    };
    private static final DownloadHandler downloadHandler = new DownloadHandler() {
    };
    private static final DownloadEventSender eventSender = new DownloadEventSender() {
    };
    private static final DownloadNetworkClient networkClient = new DownloadNetworkClient() {
    };
    private static final DownloadPermissionChecker permissionChecker = new DownloadPermissionChecker() {
    };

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

    /** No host sets a delegate-dialog config. */
    public static DelegateConfig getDelegateConfig() {
        return null;
    }

    /** No host registers its app info: its fields stay empty. */
    public static HostAppInfo getAppInfo() {
        return appInfo;
    }

    public static DownloadEncryptor getEncryptor() {
        return encryptor;
    }

    public static DownloadUiFactory getDialogManager() {
        return uiFactory;
    }

    public static DownloadSettings getDownloadSettings() {
        return downloadSettings;
    }

    public static DownloadActionListener getDownloadActionListener() {
        return actionListener;
    }

    public static AppStatusNotifier getDownloadConfig() {
        return appStatusNotifier;
    }

    public static AppStatusNotifier getDownloadService() {
        return appStatusNotifier;
    }

    public static DownloadHandler getDownloadHandler() {
        return downloadHandler;
    }

    public static DownloadEventSender getEventSender() {
        return eventSender;
    }

    public static DownloadNetworkClient getNetworkClient() {
        return networkClient;
    }

    public static DownloadPermissionChecker getPermissionChecker() {
        return permissionChecker;
    }

    /** No host listens for a lack of space. */
    public static DownloadSpaceListener getSpaceListener() {
        return null;
    }

    /** No host intercepts the download events. */
    public static DownloadEventInterceptor getInterceptor() {
        return null;
    }

    /** No host receives the download events. */
    public static DownloadEventLogger getDownloadListener() {
        return null;
    }

    public static ErrorReporter getExceptionReporter() {
        return ErrorReporter.getInstance();
    }

    public static ErrorReporter getExceptionMonitor() {
        return ErrorReporter.getInstance();
    }

    public static ErrorReporter getMonitor() {
        return ErrorReporter.getInstance();
    }
}
