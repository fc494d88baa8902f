// Stand-in for the TT ad SDK's download library: tool helpers (under the name IntentUtils): JSON puts and merges, the first non-empty value, package, version and signature lookups, storage space and size text.
package com.ss.android.downloadlib.analytics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.model.AdInfo;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.addownload.model.VersionInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public final class IntentUtils {
    private IntentUtils() {
    }

    // JSON

    public static JSONObject put(JSONObject json, String key, Object value) {
        if (json != null && key != null) {
            try {
                json.put(key, value);
            } catch (JSONException ignored) {
            }
        }
        return json;
    }

    public static JSONObject putSafely(JSONObject json, String key, Object value) {
        return put(json, key, value);
    }

    public static JSONObject putValue(JSONObject json, String key, Object value) {
        return put(json, key, value);
    }

    public static long optLong(JSONObject json, String key) {
        if (json == null) {
            return 0L;
        }
        Object value = json.opt(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0L : Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Copies every entry of from into to; to is returned. */
    public static JSONObject merge(JSONObject from, JSONObject to) {
        if (from != null && to != null) {
            Iterator<String> keys = from.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                put(to, key, from.opt(key));
            }
        }
        return to;
    }

    public static JSONObject mergeAll(JSONObject[] sources) {
        JSONObject result = new JSONObject();
        for (JSONObject source : sources) {
            merge(source, result);
        }
        return result;
    }

    public static HashMap<String, String> jsonToMap(JSONObject json) {
        HashMap<String, String> map = new HashMap<>();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        }
        return map;
    }

    // Strings

    /** The first value that is not empty, else the last one. */
    public static String firstNotEmpty(String[] values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return values.length == 0 ? null : values[values.length - 1];
    }

    public static String firstNonEmpty(String[] values) {
        return firstNotEmpty(values);
    }

    public static String joinStrings(String[] values) {
        return firstNotEmpty(values);
    }

    public static String join(String[] values) {
        return firstNotEmpty(values);
    }

    public static String joinNonNull(String[] values) {
        return firstNotEmpty(values);
    }

    public static String pickFirst(String[] values) {
        return firstNotEmpty(values);
    }

    /** The first value that is not null. */
    public static <T> T pickFirst(T[] values) {
        for (T value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    public static String truncate(String text, int maxLength) {
        if (text == null || maxLength < 0 || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength);
    }

    /** The byte count as text in B, KB, MB or GB. */
    public static String formatSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? bytes + units[0] : String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    /** -1, 0 or 1 as version a is lower, equal or higher than b, compared number by number. */
    public static int compareVersions(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int x = i < left.length ? parseInt(left[i]) : 0;
            int y = i < right.length ? parseInt(right[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // Packages

    public static boolean isIntentResolvable(Context context, Intent intent) {
        return context != null && intent != null && !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public static boolean hasActivityForIntent(Context context, Intent intent) {
        return isIntentResolvable(context, intent);
    }

    public static Intent getLaunchIntent(Context context, String packageName) {
        return context == null || TextUtils.isEmpty(packageName) ? null : context.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    private static PackageInfo installedPackage(Context context, String packageName, int flags) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return installedPackage(context, packageName, 0) != null;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }

    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static int getInstalledVersionCode(Context context, String packageName) {
        PackageInfo info = installedPackage(context, packageName, 0);
        return info == null ? -1 : info.versionCode;
    }

    public static int getVersionCode(Context context, String packageName) {
        return getInstalledVersionCode(context, packageName);
    }

    public static int getIntValue(Context context, String packageName) {
        return getInstalledVersionCode(context, packageName);
    }

    public static String getVersionName(Context context, String packageName) {
        PackageInfo info = installedPackage(context, packageName, 0);
        return info == null ? null : info.versionName;
    }

    public static String getStringValue(Context context, String packageName) {
        return getVersionName(context, packageName);
    }

    public static Signature[] getInstalledSignatures(Context context, String packageName) {
        PackageInfo info = installedPackage(context, packageName, PackageManager.GET_SIGNATURES);
        return info == null ? null : info.signatures;
    }

    private static PackageInfo archivePackage(Context context, String path, int flags) {
        return context == null || TextUtils.isEmpty(path) ? null : context.getPackageManager().getPackageArchiveInfo(path, flags);
    }

    public static Signature[] getArchiveSignatures(Context context, String path) {
        PackageInfo info = archivePackage(context, path, PackageManager.GET_SIGNATURES);
        return info == null ? null : info.signatures;
    }

    public static boolean isSignatureMatch(Signature[] a, Signature[] b) {
        return a != null && b != null && a.length > 0 && Arrays.equals(a, b);
    }

    public static boolean isApkOfPackage(Context context, String path, String packageName) {
        PackageInfo info = archivePackage(context, path, 0);
        return info != null && TextUtils.equals(info.packageName, packageName);
    }

    /** The icon of the apk at path, or null. */
    public static Drawable getFileIcon(Context context, String path) {
        PackageInfo info = archivePackage(context, path, 0);
        if (info == null || info.applicationInfo == null) {
            return null;
        }
        ApplicationInfo app = info.applicationInfo;
        app.sourceDir = path;
        app.publicSourceDir = path;
        return app.loadIcon(context.getPackageManager());
    }

    // Storage

    public static long getAvailableBytes(File dir, long fallback) {
        try {
            return new StatFs(dir.getPath()).getAvailableBytes();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public static long getAvailableSpace(File dir) {
        return getAvailableBytes(dir, -1L);
    }

    public static long getAvailableSpaceOrDefault(File dir, long fallback) {
        return getAvailableBytes(dir, fallback);
    }

    /** Free bytes of the data partition, or fallback when unknown. */
    public static long getAvailableStorageBytes(long fallback) {
        return getAvailableBytes(android.os.Environment.getDataDirectory(), fallback);
    }

    public static long getTotalBytes(File dir) {
        try {
            return new StatFs(dir.getPath()).getTotalBytes();
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    // Misc

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static int dpToPx(Context context, float dp) {
        return context == null ? (int) dp : (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isAppInstalled(AdInfo model) {
        return model != null && isAppInstalled(AdDownloadGlobals.getContext(), model.getPackageName());
    }

    public static boolean isInstalled(AdInfo model) {
        return isAppInstalled(model);
    }

    /** A retry may start once the app of the model is installed. */
    public static boolean isReadyForRetry(AdInfo model) {
        return isAppInstalled(model);
    }

    public static boolean isInvalidModel(AdInfo model) {
        return model == null || TextUtils.isEmpty(model.getPackageName());
    }

    public static boolean isExtraMissing(JSONObject extra) {
        return extra == null || extra.length() == 0;
    }

    /** The stand-in's models carry no app-market flag. */
    public static boolean isAppMarketModel(DownloadModel model) {
        return false;
    }

    /** No server setting switches the new path on. */
    public static boolean shouldUseNewPath() {
        return false;
    }

    public static boolean canHandleIntent(Context context, Intent intent) {
        return isIntentResolvable(context, intent);
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static VersionInfo createVersionInfo(String packageName, int versionCode, String versionName) {
        Context context = AdDownloadGlobals.getContext();
        boolean installed = context != null && isAppInstalled(context, packageName)
                && getInstalledVersionCode(context, packageName) >= versionCode;
        return new VersionInfo(packageName + "_" + versionCode + "_" + versionName, installed);
    }

    /** The installed package of the model's app, or null. */
    public static PackageInfo getPackageInfo(AdInfo model) {
        Context context = AdDownloadGlobals.getContext();
        if (context == null || model == null || TextUtils.isEmpty(model.getPackageName())) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(model.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
