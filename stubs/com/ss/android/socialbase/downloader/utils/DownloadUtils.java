// Stand-in for the TT ad SDK's download library: DownloadUtils: closing streams, the network state, values of a task's temp cache and the download folder.
package com.ss.android.socialbase.downloader.utils;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

import java.io.Closeable;
import java.io.File;

public final class DownloadUtils {
    private DownloadUtils() {
    }

    public static void safeClose(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Connected, but not over wifi. */
    public static boolean isNoWifiAndInNet() {
        Context context = DownloadComponentManager.getAppContext();
        return isNetworkConnected(context) && !isWifi(context);
    }

    public static String getString(Object value, String fallback) {
        return value instanceof String ? (String) value : fallback;
    }

    public static int getInt(Object value, int fallback) {
        return value instanceof Integer ? (Integer) value : fallback;
    }

    /** The app's download folder, or null before the app context is known. */
    public static String getDownloadPath() {
        Context context = DownloadComponentManager.getAppContext();
        if (context == null) {
            return null;
        }
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return (folder != null ? folder : context.getFilesDir()).getAbsolutePath();
    }

    /** Status 0: the file's md5 was checked and matches (or there was none to check). */
    public static boolean isMd5Valid(int status) {
        return status == 0;
    }

    public static boolean isInsufficientSpaceError(BaseException e) {
        return e != null && e.getErrorCode() == 1006;
    }

    public static boolean isNetworkError(BaseException e) {
        return e != null && e.getCause() instanceof java.io.IOException;
    }

    public static boolean isWaitWifiAndInNet(BaseException e, DownloadInfo info) {
        return e != null && info != null && info.isOnlyWifi() && isNoWifiAndInNet();
    }

    public static boolean isDownloadSuccessAndFileNotExist(int status, String savePath, String name) {
        return status == -3 && (savePath == null || name == null || !new java.io.File(savePath, name).exists());
    }
}
