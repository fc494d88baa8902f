/*
 * Fills caller-supplied JSONObject instances with download analytics fields. It draws on byte
 * counts and status from a DownloadInfo, retry and timing data from the DownloadModel2 that
 * DownloadModelManager finds for it, device and ROM details from EnvironmentDetector, and versions
 * of apps named in per-download settings. Each method changes the object it is given in place, and
 * every key comes from StringDecryptor.decrypt. putDownloadInfo and putDownloadResult both start
 * with putDownloadBasicInfo and then add model-specific fields. Most methods catch and print
 * exceptions, so a failing getter leaves the object partly filled instead of throwing.
 */
package com.ss.android.downloadlib.analytics;

import app.listeners.StringDecryptor;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdInfo;
import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.addownload.model.DownloadModelManager;
import com.ss.android.downloadlib.addownload.model.ModelStore;
import com.ss.android.socialbase.appdownloader.InstallHandler;
import com.ss.android.socialbase.appdownloader.environment.AppInfoProvider;
import com.ss.android.socialbase.appdownloader.environment.EnvironmentDetector;
import com.ss.android.socialbase.appdownloader.environment.RomUtils;
import com.ss.android.socialbase.appdownloader.info.AppItem;
import com.ss.android.socialbase.appdownloader.notification.InstallResultHandler;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventJsonHelper {

    /**
     * Joins the package name with a second decrypted string through IntentUtils.join and stores
     * the result under one key; there is no catch here, so info must be non-null.
     */
    public static JSONObject putModelInfo(@NonNull JSONObject jsonObject, AdInfo info) {
        String dc = IntentUtils.join(new String[] {info.getPackageName(), StringDecryptor.decrypt("")});
        IntentUtils.put(jsonObject, StringDecryptor.decrypt(""), dc);
        return jsonObject;
    }
        /**
         * The retried flag is written as 1 or 0, unlike the 1/2 flags used by the other methods;
         * nothing is written when either argument is null.
         */
        public static void putDownloadModelFields(DownloadModel2 downloadModel2, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        if (downloadModel2 == null) {
            return;
        }
        try {
            jsonObject.put(StringDecryptor.decrypt(""), (downloadModel2.isRetried() ? 1 : 0));
            jsonObject.put(StringDecryptor.decrypt(""), downloadModel2.getRetryCount());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
        public static void putDownloadInfo(DownloadInfo info, JSONObject jsonObject) {
        try {
            putDownloadBasicInfo(info, jsonObject);
            DownloadModel2 downloadModel2 = DownloadModelManager.getInstance().getModel(info);
            if (downloadModel2 == null) {
                return;
            }
            // Written as 1 for an ad download and 2 otherwise; when no model matches, this key and
            // the retry fields are skipped, but the basic fields from putDownloadBasicInfo are
            // already in the object.
            jsonObject.put(StringDecryptor.decrypt(""), downloadModel2.isAdDownload() ? 1 : 2);
            putDownloadModelFields(downloadModel2, jsonObject);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
        /**
         * Writes ROM name, version and build, the system version, and four flags as 1 for true and
         * 2 for false; putOpt skips null values, so a ROM string that is not found just leaves its
         * key absent.
         */
        public static void putDeviceInfo(@NonNull JSONObject jsonObject) {
        try {
            jsonObject.putOpt(StringDecryptor.decrypt(""), EnvironmentDetector.getRomName());
            jsonObject.putOpt(StringDecryptor.decrypt(""), EnvironmentDetector.getRomVersion());
            jsonObject.putOpt(StringDecryptor.decrypt(""), EnvironmentDetector.getRomBuild());
            jsonObject.putOpt(StringDecryptor.decrypt(""), EnvironmentDetector.isRomFeatureEnabled(AdDownloadGlobals.getContext()) ? 1 : 2);
            jsonObject.putOpt(StringDecryptor.decrypt(""), EnvironmentDetector.isSystemFeatureEnabled() ? 1 : 2);
            jsonObject.putOpt(StringDecryptor.decrypt(""), EnvironmentDetector.getSystemVersion());
            jsonObject.putOpt(StringDecryptor.decrypt(""), EnvironmentDetector.isSettingEnabled(AdDownloadGlobals.getContext()) ? 1 : 2);
            jsonObject.putOpt(StringDecryptor.decrypt(""), !EnvironmentDetector.isDeviceSupported() ? 2 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
        public static void putSettingInfo(JSONObject jsonObject, int id) {
        if (jsonObject == null) {
            return;
        }
        // Settings are obtained for the given id, so the listed apps can differ from one download
        // to another.
        DownloadSetting download = DownloadSetting.obtain(id);
        JSONArray jsonArray = download.optJSONArray(StringDecryptor.decrypt(""));
        if (jsonArray != null) {
            try {
                // One entry for each app listed in the download settings that could be found
                for (int i = 0; i < jsonArray.length(); i++) {
                    String pkgName = jsonArray.getString(i);
                    AppItem appItem = AppInfoProvider.getAppItem(pkgName);
                    if (appItem != null) {
                        // The key is the package name after a decrypted regex replacement, and the
                        // value joins version name and version code with a decrypted separator;
                        // the catch sits outside the loop, so one failing entry stops all entries
                        // after it.
                        jsonObject.put(pkgName.replaceAll(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")), appItem.getVersionName() + StringDecryptor.decrypt("") + appItem.getVersionCode());
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // Runs even when the settings array is absent or its loop failed, and any error from the
        // availability check is dropped without output.
        try {
            boolean available = InstallHandler.isAvailable(DownloadComponentManager.getAppContext());
            jsonObject.put(StringDecryptor.decrypt(""), available ? 1 : 2);
        } catch (Throwable ignored) {

        }
    }
        /**
         * Both keys come from RomUtils.getRomType() with a decrypted replacement and a decrypted
         * suffix; the first stores an int and the second a string, both read through IntentUtils
         * for that ROM type.
         */
        public static JSONObject putLocalAppInfo(@NonNull JSONObject jsonObject, AdInfo info) {
        IntentUtils.put(jsonObject, RomUtils.getRomType().replaceAll(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")) + StringDecryptor.decrypt(""), Integer.valueOf(IntentUtils.getIntValue(AdDownloadGlobals.getContext(), RomUtils.getRomType())));
        IntentUtils.put(jsonObject, RomUtils.getRomType().replaceAll(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")) + StringDecryptor.decrypt(""), IntentUtils.getStringValue(AdDownloadGlobals.getContext(), RomUtils.getRomType()));
        return jsonObject;
    }


        public static void putDownloadResult(DownloadInfo info, JSONObject extra) {
        if (extra == null) {
            return;
        }
        // Unlike putDownloadInfo, this returns before writing anything when no model matches the
        // info.
        DownloadModel2 downloadModel2 = DownloadModelManager.getInstance().getModel(info);
        if (downloadModel2 == null) {
            return;
        }
        try {
            putDownloadBasicInfo(info, extra);
            // Elapsed milliseconds since the start time recorded on the model.
            extra.putOpt(StringDecryptor.decrypt(""), (System.currentTimeMillis() - downloadModel2.getStartTime()));
            extra.putOpt(StringDecryptor.decrypt(""), downloadModel2.getStartExtra());
            extra.putOpt(StringDecryptor.decrypt(""), info.getCurBytes());
            extra.putOpt(StringDecryptor.decrypt(""), info.getTotalBytes());
            // The report count is raised and saved before it is written, so each call for the same
            // model reports one more than the call before it, and the stored model matches what
            // was sent.
            downloadModel2.incrementReportCount();
            ModelStore.getInstance().update(downloadModel2);
            extra.put(StringDecryptor.decrypt(""), downloadModel2.getReportCount());
            long totalBytes = info.getTotalBytes();
            long curBytes = info.getCurBytes();
            double progress;
            // Fraction done, e.g. 250 of 1000 bytes gives 0.25; a negative current count or a
            // total of zero or less gives 0, which also avoids dividing by zero.
            if (curBytes < 0 || totalBytes <= 0) {
                progress = 0;
            } else {
                progress = ((double) curBytes) / totalBytes;
            }
            extra.put(StringDecryptor.decrypt(""), progress);
            extra.put(StringDecryptor.decrypt(""), info.getRealStatus());
            // One timestamp serves both intervals so they are measured from the same instant; each
            // interval is written only when its source time is positive.
            long currentTimeMillis = System.currentTimeMillis();
            long lastOpenTime = downloadModel2.getLastOpenTime();
            if (lastOpenTime > 0) {
                extra.put(StringDecryptor.decrypt(""), (currentTimeMillis - lastOpenTime));
            }
            long lastResumeTime = downloadModel2.getLastResumeTime();
            if (lastResumeTime > 0) {
                extra.put(StringDecryptor.decrypt(""), (currentTimeMillis - lastResumeTime));
            }
            extra.putOpt(StringDecryptor.decrypt(""), downloadModel2.getEventTag());
            extra.putOpt(StringDecryptor.decrypt(""), downloadModel2.getEventLabel());
            extra.put(StringDecryptor.decrypt(""), downloadModel2.getSourceType());
            extra.put(StringDecryptor.decrypt(""), InstallResultHandler.isEnabled() ? 1 : 2);
            extra.put(StringDecryptor.decrypt(""), info.getFirstSpeedTime());
            extra.put(StringDecryptor.decrypt(""), info.getAllConnectTime());
            extra.put(StringDecryptor.decrypt(""), info.getDownloadPrepareTime());
            // Total time is real download time plus connect and prepare times, e.g. 4000 + 300 +
            // 200 gives 4500.
            extra.put(StringDecryptor.decrypt(""), info.getRealDownloadTime() + info.getAllConnectTime() + info.getDownloadPrepareTime());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
        /**
         * With a null info the download fields are skipped but the three flags at the end are
         * still written; jsonObject itself must be non-null. The model is looked up by download id
         * here, not by the DownloadInfo object.
         */
        public static void putDownloadBasicInfo(DownloadInfo info, JSONObject jsonObject) {
        try {
            if (info != null) {
                jsonObject.putOpt(StringDecryptor.decrypt(""), info.getTotalBytes());
                jsonObject.putOpt(StringDecryptor.decrypt(""), info.getCurBytes());
                jsonObject.putOpt(StringDecryptor.decrypt(""), info.getChunkCount());
                jsonObject.putOpt(StringDecryptor.decrypt(""), info.getTitle());
                jsonObject.putOpt(StringDecryptor.decrypt(""), info.getNetworkQuality());
                jsonObject.putOpt(StringDecryptor.decrypt(""), info.getSavePath());
                jsonObject.putOpt(StringDecryptor.decrypt(""), info.getName());
                jsonObject.putOpt(StringDecryptor.decrypt(""), info.getRealStatus());
                DownloadModel2 downloadModel2 = DownloadModelManager.getInstance().getModelById(info.getId());
                if (downloadModel2 != null) {
                    jsonObject.putOpt(StringDecryptor.decrypt(""), downloadModel2.getStartTime());
                    jsonObject.putOpt(StringDecryptor.decrypt(""), downloadModel2.getStartExtra());
                }
            }
            jsonObject.putOpt(StringDecryptor.decrypt(""), InstallResultHandler.isEnabled() ? 1 : 2);
            jsonObject.putOpt(StringDecryptor.decrypt(""), DownloadUtils.isNetworkConnected(AdDownloadGlobals.getContext()) ? 1 : 2);
            jsonObject.putOpt(StringDecryptor.decrypt(""), !DownloadUtils.isWifi(AdDownloadGlobals.getContext()) ? 2 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
