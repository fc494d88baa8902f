/*
 * Reacts to status callbacks for ad downloads. A failure (-1) is logged, checked for insufficient
 * space, and reported with a shortened message, and also forwarded to DownloadStatusReporter.
 * Status -3 goes to AdDownloadManager's start handling, and 2001 and 11 schedule install checks.
 * For status 11, a model that has not had its space cleaned also goes through
 * handleInsufficientSpace. That may clean space at once and registers a foreground listener that
 * tries again until the app is installed or cleaning succeeds. Toasts are posted to the main
 * thread.
 */
package com.ss.android.downloadlib;

import app.listeners.StringDecryptor;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.addownload.DownloadCleaner;
import com.ss.android.downloadlib.addownload.cache.DownloadInfoTask;
import com.ss.android.downloadlib.addownload.model.DownloadModelManager;
import com.ss.android.downloadlib.analytics.DownloadLogger;
import com.ss.android.downloadlib.analytics.EventJsonHelper;
import com.ss.android.downloadlib.analytics.IntentUtils;
import com.ss.android.downloadlib.analytics.SettingUtils;
import com.ss.android.downloadlib.event.EventReporter;
import com.ss.android.socialbase.appdownloader.callback.InstallErrorHandler;
import com.ss.android.socialbase.downloader.common.AppStatusManager;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import org.json.JSONObject;

public class DownloadFailureHandler implements InstallErrorHandler {
    private static String logTag = "";
    /**
     * Bound to the main looper so toasts posted from callback threads run on the UI thread.
     */
    private Handler mainHandler;

    public DownloadFailureHandler() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Submits a DownloadInfoTask only when the setting checked for this download id equals 1.
     */
    private void submitRetryTask(@NonNull DownloadInfo downloadInfo) {
        if (!SettingUtils.isIntSettingOne(downloadInfo.getId()))
            return;
        TaskExecutor.getInstance().submit(new DownloadInfoTask(downloadInfo));
    }

    /**
     * Space needed is a reserve plus 2.5 times the file size. For a 200 MB file on a 64 GB volume,
     * the reserve is min(500 MB, 6.4 GB) = 500 MB, so 1000 MB is needed. If less is free and the
     * gap is above the cleaner threshold, cleaning starts now.
     */
    private void handleInsufficientSpace(DownloadInfo downloadInfo, final DownloadModel2 adModel) {
        // -1 is the fallback when free space cannot be read, and the checks below then skip
        // cleaning.
        long availableBytes = IntentUtils.getAvailableBytes(Environment.getDataDirectory(), -1L);
        long minReserve = Math.min(524288000L, IntentUtils.getTotalBytes(Environment.getDataDirectory()) / 10L);
        long totalBytes = downloadInfo.getTotalBytes();
        // Needs 2.5 times the file size plus a reserve of at most 500 MB or a tenth of the volume
        final double requiredBytes = minReserve + totalBytes * 2.5;
        if (availableBytes > -1L && totalBytes > -1L && availableBytes < requiredBytes && (requiredBytes - availableBytes) > DownloadCleaner.getCleanThreshold())
            DownloadCleaner.cleanSpace(downloadInfo.getId());
        // The listener stays registered across foreground switches until the app is installed or
        // tryCleanSpace succeeds. It compares the sizes captured here, not fresh ones.
        AppStatusManager.getInstance().registerAppSwitchListener(new AppStatusManager.AppStatusChangeListener() {

            @Override
            public void onAppBackground() {
            }

            @Override
            public void onAppForeground() {
                if (IntentUtils.isInstalled(adModel)) {
                    AppStatusManager.getInstance().unregisterAppSwitchListener(this);
                    return;
                }
                if (availableBytes > -1L && totalBytes > -1L && availableBytes < requiredBytes) {
                    EventReporter.getInstance().sendEventWithExtra(StringDecryptor.decrypt(""), DownloadCleaner.buildEventExtra(StringDecryptor.decrypt("")), adModel);
                    // The cast cuts the double shortfall down to whole bytes before it is passed
                    // as the amount to clean.
                    if (DownloadCleaner.tryCleanSpace(downloadInfo, (long) requiredBytes - availableBytes)) {
                        AppStatusManager.getInstance().unregisterAppSwitchListener(this);
                        adModel.setCleanSpaceSucceeded(true);
                    }
                }
            }
        });
    }

    @Override
    public void onStatusChanged(DownloadInfo downloadInfo, BaseException baseException, int i) {
        // Null info is ignored. Downloads with no DownloadModel2 record stop after the optional
        // failure log below.
        if (downloadInfo == null)
            return;
        // Failures are logged before the ad-model lookup, so downloads without an ad model are
        // logged too.
        if (i == -1 && baseException != null) {
            JSONObject jsonObject = new JSONObject();
            EventJsonHelper.putDownloadBasicInfo(downloadInfo, jsonObject);
            AdDownloadManager.fillDownloadInfo(jsonObject, downloadInfo);
            DownloadLogger.log(StringDecryptor.decrypt(""), jsonObject.toString());
        }
        final DownloadModel2 adModel = DownloadModelManager.getInstance().getAdModel(downloadInfo);
        if (adModel == null)
            return;
        BaseException baseException2 = null;
        try {
            if (i == -1) {
                if (baseException != null) {
                    // Error code 1049 shows a toast only when the per-download setting equals 1.
                    if (DownloadSetting.obtain(downloadInfo.getId()).optInt(StringDecryptor.decrypt(""), 0) == 1 && baseException.getErrorCode() == 1049)
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                String str = StringDecryptor.decrypt("");
                                AdDownloadGlobals.getUiFactory().showToast(5, AdDownloadGlobals.getContext(), null, str, null, 0);
                            }
                        });
                    if (DownloadUtils.isInsufficientSpaceError(baseException)) {
                        if (AdDownloadGlobals.getSpaceListener() != null)
                            AdDownloadGlobals.getSpaceListener().onInsufficientSpace(adModel.getId());
                        EventReporter.getInstance().sendEventWithAd(StringDecryptor.decrypt(""), adModel);
                        // The model's space-failure flag guards the second event and the retry
                        // task, while the event just above is sent on every space failure.
                        if (!adModel.isSpaceFailureReported()) {
                            EventReporter.getInstance().sendEventWithAd(StringDecryptor.decrypt(""), adModel);
                            submitRetryTask(downloadInfo);
                        }
                        // A space listener can block the toast by returning true from
                        // interceptToast. Otherwise the toast also needs a plain model with
                        // isShowToast set and a per-download setting of 1.
                        if (AdDownloadGlobals.getSpaceListener() == null || !AdDownloadGlobals.getSpaceListener().interceptToast()) {
                            DownloadModel downloadModel = DownloadModelManager.getInstance().getModel(adModel.getId());
                            if (downloadModel != null && downloadModel.isShowToast()) {
                                DownloadSetting downloadSetting = DownloadSetting.obtain(downloadInfo.getId());
                                if (downloadSetting.optInt(StringDecryptor.decrypt(""), 0) == 1)
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            String str2 = downloadSetting.optString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                                            AdDownloadGlobals.getUiFactory().showToast(2, AdDownloadGlobals.getContext(), downloadModel, str2, null, 0);
                                        }
                                    });
                            }
                        }
                    }
                    // The message is cut to a length from global settings, 500 if unset, and the
                    // error code is kept in a new exception. DownloadStatusReporter still gets the
                    // original exception.
                    JSONObject jSONObject = AdDownloadGlobals.getSettings();
                    int optInt = jSONObject.optInt(StringDecryptor.decrypt(""), 500);
                    String str1 = baseException.getMessage();
                    String str2 = IntentUtils.truncate(str1, optInt);
                    baseException2 = new BaseException(baseException.getErrorCode(), str2);
                }
                // When the callback had no exception, the error event is sent with null.
                EventReporter.getInstance().sendDownloadErrorEvent(downloadInfo, baseException2);
                DownloadStatusReporter.getInstance().report(downloadInfo, baseException, "");
                return;
            }
            if (i == -3) {
                AdDownloadManager.handleDownloadStart(downloadInfo, adModel);
                return;
            }
            if (i == 2001) {
                AdDownloadManager.getInstance().scheduleInstallCheck(downloadInfo, adModel, 2001);
                return;
            }
            // Status 11 schedules the check with 2000 instead of 2001. It starts space handling
            // only if cleaning has not been done for this model.
            if (i == 11) {
                AdDownloadManager.getInstance().scheduleInstallCheck(downloadInfo, adModel, 2000);
                if (!adModel.isCleanSpaceDone())
                    handleInsufficientSpace(downloadInfo, adModel);
            }
        } catch (Exception ex) {
            // Any exception from the handling above goes to the exception monitor instead of
            // leaving the callback.
            AdDownloadGlobals.getExceptionMonitor().report(ex, StringDecryptor.decrypt(""));
        }
    }
}
