/*
 * Tracks ad-driven APK downloads from the moment a download finishes through install and open, and
 * turns each stage into analytics events sent through EventReporter. One lazily created manager
 * registers for install-extra callbacks and app foreground/background switches. A switch that gets
 * past a two-minute throttle posts a CleanupTask, which loads the cached models and walks them to
 * report installs or time-outs and to drop expired entries. handleDownloadStart marks a model
 * finished, saves it, reports the result and, for a matching MIME type, caches the APK's MD5,
 * which resolveInstallState later compares against the installed app. scheduleInstallCheck posts
 * an InstallCheckTask that works out why an install has not happened yet; when that check reports,
 * it chains scheduleDelayedCheck, and lastAppSwitchTime and pendingTask are the instance state
 * these paths share.
 */
package com.ss.android.downloadlib;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.ss.android.downloadad.api.AppStatusHandler;
import com.ss.android.downloadad.api.model.AdInfo;
import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.action.ActionDispatcher;
import com.ss.android.downloadlib.action.DelayedAdHelper;
import com.ss.android.downloadlib.action.DownloadActionHandler;
import com.ss.android.downloadlib.action.ForegroundCallback;
import com.ss.android.downloadlib.action.ForegroundTimer;
import com.ss.android.downloadlib.action.ResultCallback;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.addownload.AdDownloadTask;
import com.ss.android.downloadlib.addownload.DownloadRetryManager;
import com.ss.android.downloadlib.addownload.cache.DownloadFileCache;
import com.ss.android.downloadlib.addownload.install.InstallEventRecorder;
import com.ss.android.downloadlib.addownload.model.DownloadModelManager;
import com.ss.android.downloadlib.addownload.model.DownloadModelStore;
import com.ss.android.downloadlib.addownload.model.InstalledAppCache;
import com.ss.android.downloadlib.addownload.resume.AppOpenManager;
import com.ss.android.downloadlib.analytics.DownloadUtils2;
import com.ss.android.downloadlib.analytics.EventJsonHelper;
import com.ss.android.downloadlib.analytics.IntentUtils;
import com.ss.android.downloadlib.analytics.Logger2;
import com.ss.android.downloadlib.analytics.SettingUtils;
import com.ss.android.downloadlib.callback.DownloadScheduler;
import com.ss.android.downloadlib.event.EventReporter;
import com.ss.android.downloadlib.monitor.ErrorReporter;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;
import com.ss.android.socialbase.appdownloader.InstallExtra;
import com.ss.android.socialbase.appdownloader.InstallHandler;
import com.ss.android.socialbase.appdownloader.notification.InstallResultHandler;
import com.ss.android.socialbase.downloader.common.AppStatusManager;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.depend.IOpenInstallerListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.network.NetTrafficManager;
import com.ss.android.socialbase.downloader.network.NetworkQuality;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements four callback interfaces so the installer layer and the app status manager can call
 * back into this one singleton. The constructor registers two of them: the install-extra listener
 * and the app-switch listener.
 */
public class AdDownloadManager implements AppStatusHandler,
        InstallHandler.InstallExtraListener, AppStatusManager.AppStatusChangeListener, IOpenInstallerListener {

    /**
     * Starts as an empty string and is not reassigned in this class. It is passed as the tag to
     * Logger.d and is returned by getTag.
     */
    private static String logTag = "";
    /**
     * Declared volatile so that the double-checked locking in getInstance cannot publish a partly
     * constructed manager to another thread.
     */
    private static volatile AdDownloadManager instance = null;
    /**
     * Wall-clock time of the last app switch that was accepted. It stays zero until the first
     * accepted switch, and that zero makes the first cleanup wait 8 s instead of 2 s.
     */
    private long lastAppSwitchTime;
    /**
     * The most recently posted install check. cancelPendingTask only stamps this task's
     * lastRunTime and clears the reference. The runnable stays queued in the executor and still
     * runs later.
     */
    private InstallCheckTask pendingTask;

    /**
     * Both registrations happen here, so they happen once, when getInstance first creates the
     * singleton.
     */
    private AdDownloadManager() {
        InstallHandler.setInstallExtraListener(this);
        AppStatusManager.getInstance().registerAppSwitchListener(this);
    }

    /**
     * Double-checked locking: the unsynchronized null test skips the lock after first creation,
     * and the second test inside the lock stops two racing threads from both constructing a
     * manager.
     */
    public static AdDownloadManager getInstance() {
        if (instance == null) {
            synchronized (AdDownloadManager.class) {
                if (instance == null) {
                    instance = new AdDownloadManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void onAppStatusChanged(int state) {
        // Throttles app-switch handling. A switch within 120000 ms of the last accepted one is
        // ignored. For example, an accepted switch at t=0 makes a call at t=30 s return here,
        // while a call at t=180 s goes through.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastAppSwitchTime < 120 * 1000) {
            return;
        }
        // The first accepted switch waits 8000 ms and later ones wait 2000 ms, because
        // lastAppSwitchTime is still 0 only on the first pass. The timestamp is updated after
        // posting, so the throttle window counts from this switch. The state value, 5 for
        // foreground and 6 for background from the callbacks below, is passed through to
        // cleanExpiredAds.
        TaskExecutor.getInstance().postDelayed(new CleanupTask(state), lastAppSwitchTime > 0 ? 2000 : 8000);
        lastAppSwitchTime = currentTimeMillis;
    }

    /**
     * Runs for a model that is not installed and not yet reported. It tries to attribute a
     * recently installed package to the model. findBestMatch returns the matching entry together
     * with a button type. Without that result it falls back to findMatch, and the type stays -1.
     * Any Throwable goes to ErrorReporter instead of propagating, because this runs from a delayed
     * runnable.
     */
    public void reportPendingInstall(long adId) {
        try {
            final DownloadModel2 downloadModel = DownloadModelManager.getInstance().findById(adId);

            if (downloadModel != null && !IntentUtils.isAppInstalled(downloadModel)
                    && !downloadModel.installReported.get()) {
                Pair recentInstallPair
                        = InstalledAppCache.getInstance().findBestMatch(downloadModel);
                InstalledAppCache.AppEntry recentInstallApp = null;
                int buttonType = -1;
                if (recentInstallPair != null) {
                    recentInstallApp = (InstalledAppCache.AppEntry) recentInstallPair.first;
                    buttonType = (Integer) recentInstallPair.second;
                } else {
                    recentInstallApp = InstalledAppCache.getInstance().findMatch(downloadModel);
                }

                // No recently installed package matches, so nothing is reported and the model is
                // left for later checks.
                if (recentInstallApp == null) {
                    return;
                }
                // Removes the matched package from the cache so that the same install cannot also
                // be attributed to another ad.
                InstalledAppCache.getInstance().removePackage(recentInstallApp.packageName);

                JSONObject jsonObject = new JSONObject();

                jsonObject.put(StringDecryptor.decrypt(""), recentInstallApp.label);
                jsonObject.put(StringDecryptor.decrypt(""), recentInstallApp.packageName);

                // When findBestMatch supplied a button type, the event also carries that type and
                // the download's setting info. The fallback match sends only the label and the
                // package name, under a different event name.
                if (buttonType != -1) {
                    jsonObject.put(StringDecryptor.decrypt(""), buttonType);
                    EventJsonHelper.putSettingInfo(jsonObject, downloadModel.getDownloadId());
                    EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), jsonObject, downloadModel);
                } else {
                    EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), jsonObject, downloadModel);
                }
            }
        } catch (Throwable e) {
            ErrorReporter.getInstance().reportException(e, StringDecryptor.decrypt(""));
        }
    }

    public void scheduleDelayedCheck(final long adId, final int downloadId) {
        // The delay comes from the download's own settings, with a default of 900000 ms (15
        // minutes).
        DownloadSetting settings = DownloadSetting.obtain(downloadId);
        long delayTime = settings.optLong(StringDecryptor.decrypt(""), 15 * 60 * 1000);
        // A negative configured delay turns the follow-up check off for this download.
        if (delayTime < 0) {
            return;
        }
        // Any non-negative value is raised to at least 300000 ms. A setting of 60000 becomes
        // 300000, while 1200000 stays as it is.
        delayTime = Math.max(delayTime, 5 * 60 * 1000);
        TaskExecutor.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Goes through getInstance rather than an outer reference, so the singleton's
                // reportPendingInstall runs after the delay.
                getInstance().reportPendingInstall(adId);
            }
        }, delayTime);
    }

    public void reportDownloadTiming(DownloadInfo downloadInfo, long downloadMinBytes,
            long downloadMaxBytes, long downloadDirSize, long downloadMinTime,
            long downloadMaxTime, boolean reportDownloadSize) {

        // Timing is reported only for a download that maps to a known ad model. Otherwise a
        // warning is recorded and nothing is sent.
        DownloadModel2 downloadModel = DownloadModelManager.getInstance().findByDownloadInfo(downloadInfo);
        if (downloadModel == null) {
            ErrorReporter.getInstance().reportWarning(StringDecryptor.decrypt(""));
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            // Byte values are sent as fractional megabytes by dividing by 1048576.0. For example,
            // min 10485760 and max 31457280 give 10.0 and a range of 20.0.
            jsonObject.putOpt(StringDecryptor.decrypt(""), downloadMinBytes / (1024 * 1024d));
            jsonObject.putOpt(StringDecryptor.decrypt(""),
                    (downloadMaxBytes - downloadMinBytes) / (1024 * 1024d));
            jsonObject.putOpt(StringDecryptor.decrypt(""), downloadMinTime);
            jsonObject.putOpt(StringDecryptor.decrypt(""), reportDownloadSize ? 1 : 0);
            // The directory size is put once in raw bytes, and the next field sends how far it
            // exceeds downloadMaxBytes, in MB.
            jsonObject.putOpt(StringDecryptor.decrypt(""), downloadDirSize);

            jsonObject.putOpt(StringDecryptor.decrypt(""),
                    (downloadDirSize - downloadMaxBytes) / (1024 * 1024d));
            jsonObject.putOpt(StringDecryptor.decrypt(""), downloadMaxTime);

            // Basic download fields are merged in last, then the event goes out under the model.
            // Any JSON failure is printed and the event is skipped.
            EventJsonHelper.putDownloadBasicInfo(downloadInfo, jsonObject);

            EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), jsonObject, downloadModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scheduleInstallCheck(DownloadInfo downloadInfo,
            DownloadModel2 downloadModel, int cancelled) {
        if (downloadInfo == null || downloadModel == null) {
            return;
        }
        // Cancels the previous check first, so at most one task is referenced by pendingTask. That
        // earlier task still runs, carrying a lastRunTime stamp.
        cancelPendingTask();
        long apkScannedAt = System.currentTimeMillis();

        // The check time and the free space on the data directory are stored on the model before
        // the delay is chosen. Free space becomes -1 when it cannot be read, and performCheck
        // treats -1 as unknown.
        downloadModel.setInstallCheckTime(apkScannedAt);
        downloadModel.setFreeSpaceAtCheck(IntentUtils.getAvailableSpaceOrDefault(Environment.getDataDirectory(), -1));

        long delayTime;
        // Code 2000 takes its delay from settings: default 120000 ms, a negative value aborts, and
        // values under 30000 ms are raised to 30000. Any other code waits a fixed 2000 ms. The
        // abort returns before the model is saved, although its fields were already changed in
        // memory.
        if (cancelled == 2000) {
            long settingTime = DownloadSetting.obtain(downloadInfo.getId()).optLong(
                    StringDecryptor.decrypt(""), 2 * 60 * 1000L);
            if (settingTime < 0) {
                return;
            }
            delayTime = Math.max(settingTime, 30 * 1000);
        } else {
            delayTime = 2 * 1000;
        }
        InstallCheckTask installCheckTask =
                new InstallCheckTask(downloadModel.getId(), downloadInfo.getId(), apkScannedAt,
                        cancelled);
        // The task is posted before it is stored in pendingTask. The model is saved last, so the
        // persisted copy includes the check time and the free-space snapshot.
        TaskExecutor.getInstance().postDelayed(installCheckTask, delayTime);
        pendingTask = installCheckTask;
        DownloadModelStore.getInstance().save(downloadModel);
    }

    /**
     * A one-shot diagnosis of an APK that was downloaded but is not yet installed. requestCode is
     * the incoming reason code when the task is built and is overwritten with the resolved result
     * when performCheck runs.
     */
    public static class InstallCheckTask implements Runnable {

        private long adId;

        private int downloadId;

        /**
         * Time when scheduleInstallCheck created the task. It is compared with lastRunTime and
         * with the model's install time.
         */
        private long scheduleTime;

        private int requestCode;

        /**
         * Stays 0 unless cancelTask stamps it. When it is later than scheduleTime, the task was
         * cancelled after scheduling, and resolveResultCode reports that case with its own codes.
         */
        private long lastRunTime;

        private InstallCheckTask(long adId, int downloadId, long scheduleTime, int requestCode) {
            this.adId = adId;

            this.downloadId = downloadId;

            this.scheduleTime = scheduleTime;

            this.requestCode = requestCode;
        }


        /**
         * Checks run in a fixed order and the first hit wins: bad MD5 gives 2005; a non-2000
         * request code is returned unchanged; a signature clash with the installed app gives 2006;
         * too little space gives 2002; cancellation after scheduling gives 2003 without an
         * installer or 2004 with one. Otherwise the result is 2000. Diagnostic fields are added to
         * jsonObject along the way, and failures to add them are ignored.
         */
        private int resolveResultCode(boolean enoughSpace, DownloadModel2 downloadModel,
                DownloadInfo downloadInfo,
                boolean hasInstaller, JSONObject jsonObject) {

            DownloadSetting setting = DownloadSetting.obtain(downloadInfo.getId());

            // The MD5 check runs for any request code, so a corrupt file reports 2005 even when
            // the task was not scheduled with 2000.
            if (setting.optInt(StringDecryptor.decrypt(""), 1) == 1) {
                int status = downloadInfo.checkMd5Status();
                try {
                    jsonObject.put(StringDecryptor.decrypt(""), status);
                } catch (Throwable ignore) {
                }
                if (!DownloadUtils.isMd5Valid(status)) {
                    return 2005;
                }
            }
            int result = requestCode;
            if (result != 2000) {
                return result;
            }

            // The signature comparison runs only when a setting allows it and the package is
            // already installed. It compares the downloaded archive's signatures with those of the
            // installed app.
            if (setting.optInt(StringDecryptor.decrypt(""), 1) == 1
                    && IntentUtils.isPackageInstalled(AdDownloadGlobals.getContext(), downloadModel.getPackageName())) {
                Signature[] existPackageSignature = IntentUtils.getInstalledSignatures(AdDownloadGlobals.getContext(), downloadModel.getPackageName());
                Signature[] archiveSignature = IntentUtils.getArchiveSignatures(AdDownloadGlobals.getContext(), downloadInfo.getTargetFilePath());
                if (!IntentUtils.isSignatureMatch(archiveSignature, existPackageSignature)) {
                    return 2006;
                }
            }
            if (!enoughSpace) {
                return 2002;
            }
            // lastRunTime is later than scheduleTime only when cancelPendingTask ran after this
            // task was created, for example on app foreground. The extra fields hold the elapsed
            // milliseconds and whether the model's install time is after the schedule time (1) or
            // not (0).
            if (lastRunTime > scheduleTime) {
                try {
                    jsonObject.put(StringDecryptor.decrypt(""), lastRunTime - scheduleTime);
                    jsonObject.put(StringDecryptor.decrypt(""),
                            downloadModel.getInstallTime() <= scheduleTime ? 0 : 1);
                } catch (Throwable ignore) {
                }
                if (!hasInstaller) {
                    return 2003;
                }
                return 2004;
            }
            return 2000;
        }

        /**
         * Despite the name, nothing is removed from the executor. Only the cancellation time is
         * recorded, and run later reads it through resolveResultCode.
         */
        public static void cancelTask(InstallCheckTask task) {
            task.recordCheckTime();
        }

        private void recordCheckTime() {
            lastRunTime = System.currentTimeMillis();
        }

        /**
         * Returns false and sends nothing when the model is gone, the app is already installed,
         * the install was already reported, or the downloader has no info for the download.
         * Otherwise it sends one diagnostic event and returns true.
         */
        public boolean performCheck() {
            DownloadModel2 downloadModel = DownloadModelManager.getInstance().findById(adId);
            if (downloadModel == null || IntentUtils.isAppInstalled(downloadModel)
                    || downloadModel.installReported.get()) {
                return false;
            }
            DownloadInfo downloadInfo =
                    Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo(downloadModel.getDownloadId());
            if (downloadInfo == null) {
                return false;
            }
            // This is the free-space snapshot taken in scheduleInstallCheck, not the current
            // value, and it may be -1.
            long currentDiskFreeBytes = downloadModel.getFreeSpaceAtCheck();

            long dataDirFreeBytes = IntentUtils.getAvailableSpace(Environment.getDataDirectory());

            // The reserve is the smaller of 500 MB and a tenth of the current free space. For
            // example, 8 GB free gives 819 MB, so the reserve is 500 MB, while 2 GB free gives a
            // reserve of about 205 MB.
            final long minStorageReserve = Math.min(500 * 1024 * 1024L, dataDirFreeBytes / 10);

            long totalDownloadBytes = downloadInfo.getTotalBytes();
            boolean enoughStorage = true;

            // Space counts as enough when it covers 2.5 times the package plus the reserve
            if (currentDiskFreeBytes > -1 && totalDownloadBytes > -1) {
                // Example: a 1000 MB snapshot, a 100 MB package and a 500 MB reserve need 500 +
                // 250 = 750 MB, so storage counts as enough. If either size is -1, the test is
                // skipped and enoughStorage stays true.
                enoughStorage = currentDiskFreeBytes >= minStorageReserve
                        + totalDownloadBytes * 2.5;
            }

            boolean installerAvailable = InstallHandler.isInstallerAvailable(AdDownloadGlobals.getContext());

            JSONObject jsonObject = new JSONObject();

            // Stores the result back into requestCode, so the event below carries the resolved
            // code instead of the scheduling code.
            requestCode = resolveResultCode(enoughStorage, downloadModel, downloadInfo,
                    installerAvailable, jsonObject);

            try {
                jsonObject.putOpt(StringDecryptor.decrypt(""), requestCode);
                // Integer division by 1048576 truncates to whole megabytes, and a -1 snapshot is
                // sent as 0.
                jsonObject.putOpt(StringDecryptor.decrypt(""),
                        currentDiskFreeBytes / (1024 * 1024));
                jsonObject.putOpt(StringDecryptor.decrypt(""),
                        dataDirFreeBytes / (1024 * 1024));
                if (totalDownloadBytes > 0) {
                    jsonObject.putOpt(StringDecryptor.decrypt(""),
                            totalDownloadBytes / (1024 * 1024));
                }
                // These yes/no flags use 1 for yes and 2 for no, not 1 and 0.
                jsonObject.putOpt(StringDecryptor.decrypt(""), enoughStorage ? 1 : 2);

                // The ratio is added only when both values are positive, which avoids division by
                // zero and meaningless negative ratios.
                if (currentDiskFreeBytes > 0 && totalDownloadBytes > 0) {
                    jsonObject.put(StringDecryptor.decrypt(""),
                            currentDiskFreeBytes / (double) totalDownloadBytes);
                }
                jsonObject.putOpt(StringDecryptor.decrypt(""), installerAvailable ? 1 : 2);

                jsonObject.put(StringDecryptor.decrypt(""), downloadModel.isAutoInstall() ? 1 : 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            EventReporter.getInstance()
                    .sendAdEventWithExtra(StringDecryptor.decrypt(""), jsonObject, downloadModel);
            // A true result makes run schedule the longer follow-up check.
            return true;
        }

        @Override
        public void run() {
            // A successful check chains scheduleDelayedCheck for the same ad. Any Throwable is
            // printed and swallowed, so a failing check ends quietly.
            try {
                if (performCheck()) {
                    Object mgrInstance = AdDownloadManager.getInstance();

                    ((AdDownloadManager) mgrInstance).scheduleDelayedCheck(
                            adId, downloadId);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * A non-static inner class, so it can pass its enclosing manager to dispatchPendingAds. Cached
     * models are loaded before the map is read, so models persisted earlier are included.
     */
    @WorkerThread
    public class CleanupTask implements Runnable {

        private final int state;

        public CleanupTask(int state) {
            this.state = state;
        }

        @Override
        public void run() {
            try {
                DownloadModelManager.getInstance().loadCachedModels();
                ConcurrentHashMap<Long, DownloadModel2> modelMap =
                        DownloadModelManager.getInstance().getAllModels();
                // A null or empty model map means there is nothing to clean or report.
                if (modelMap != null && !modelMap.isEmpty()) {
                    dispatchPendingAds(AdDownloadManager.this, modelMap, state);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies download metrics into the given object and returns that same object. Null arguments
     * return it unchanged, and a setting equal to 0 turns filling off. An exception partway
     * through stops filling, but the fields already added stay in the object.
     */
    public static JSONObject fillDownloadInfo(JSONObject jsonObject, DownloadInfo info) {
        if (jsonObject == null || info == null) {
            return jsonObject;
        }
        if (DownloadSetting.obtain(info.getId()).optInt(StringDecryptor.decrypt(""), 1) == 0) {
            return jsonObject;
        }
        try {
            jsonObject.put(StringDecryptor.decrypt(""), info.getId());
            jsonObject.put(StringDecryptor.decrypt(""), info.getName());
            jsonObject.put(StringDecryptor.decrypt(""), info.getCurBytes());
            jsonObject.put(StringDecryptor.decrypt(""), info.getTotalBytes());
            jsonObject.put(StringDecryptor.decrypt(""), info.getNetworkQuality());
            NetworkQuality networkInfo = NetTrafficManager.getInstance().getCurrentNetworkQuality();
            jsonObject.put(StringDecryptor.decrypt(""), networkInfo.name());
            jsonObject.put(StringDecryptor.decrypt(""), info.isOnlyWifi() ? 1 : 0);
            jsonObject.put(StringDecryptor.decrypt(""),
                    info.isNeedHttpsToHttpRetry() ? 1 : 0);
            jsonObject.put(StringDecryptor.decrypt(""),
                    info.isHttpsToHttpRetryUsed() ? 1 : 0);
            jsonObject.put(StringDecryptor.decrypt(""), info.getChunkCount());
            jsonObject.put(StringDecryptor.decrypt(""), info.getRetryCount());
            jsonObject.put(StringDecryptor.decrypt(""), info.getCurRetryTime());
            jsonObject.put(StringDecryptor.decrypt(""), info.isNeedRetryDelay() ? 1 : 0);
            jsonObject.put(StringDecryptor.decrypt(""), info.isBackUpUrlUsed() ? 1 : 0);
            jsonObject.put(StringDecryptor.decrypt(""),
                    info.getHeadConnectionException() != null ? info.getHeadConnectionException()
                            : "");
            jsonObject.put(StringDecryptor.decrypt(""),
                    info.isNeedIndependentProcess() ? 1 : 0);
            jsonObject.put(StringDecryptor.decrypt(""), info.getTotalRetryCount());
            jsonObject.put(StringDecryptor.decrypt(""), info.getCurRetryTimeInTotal());
            jsonObject.put(StringDecryptor.decrypt(""), info.getRealDownloadTime());
            jsonObject.put(StringDecryptor.decrypt(""), info.getFirstSpeedTime());
            jsonObject.put(StringDecryptor.decrypt(""), info.getAllConnectTime());
            jsonObject.put(StringDecryptor.decrypt(""), info.getDownloadPrepareTime());
            // Total time is the sum of the real download, connect and prepare times. For example,
            // 4000 + 300 + 200 gives 4500 ms.
            jsonObject.put(StringDecryptor.decrypt(""), info.getRealDownloadTime()
                    + info.getAllConnectTime() + info.getDownloadPrepareTime());
            jsonObject.put(StringDecryptor.decrypt(""),
                    info.isChunkDowngradeRetryUsed() ? 1 : 0);
            jsonObject.put(StringDecryptor.decrypt(""),
                    info.isNeedChunkDowngradeRetry() ? 1 : 0);
            jsonObject.put(StringDecryptor.decrypt(""), info.getFailedResumeCount());
            int connectionCount = info.getPreconnectLevel();
            jsonObject.put(StringDecryptor.decrypt(""), connectionCount);
            jsonObject.put(StringDecryptor.decrypt(""), info.getMd5());
            jsonObject.put(StringDecryptor.decrypt(""), info.getExpectFileLength());
            jsonObject.put(StringDecryptor.decrypt(""), info.getRetryScheduleCount());
            jsonObject.put(StringDecryptor.decrypt(""), info.isRwConcurrent() ? 1 : 0);
            // Speed is megabytes per second of real download time. For example, 20 MB in 4000 ms
            // gives 5.0. It is added only when both parts are positive, so a zero time never
            // divides.
            double fileMb = info.getCurBytes() / (1024.0 * 1024.0);
            double timeSec = info.getRealDownloadTime() / 1000.0;
            if (fileMb > 0 && timeSec > 0) {
                double speed = fileMb / timeSec;
                try {
                    jsonObject.put(StringDecryptor.decrypt(""), speed);
                } catch (Exception e) {
                }
                Logger.d(logTag, StringDecryptor.decrypt("") + speed
                        + StringDecryptor.decrypt(""));
            }
            // Foreground-service state is read in its own try, so a failure there does not skip
            // the fields that follow.
            try {
                boolean processForeground = Downloader.getInstance(AdDownloadGlobals.getContext())
                        .isDownloadServiceForeground(info.getId());
                jsonObject.put(StringDecryptor.decrypt(""), processForeground ? 1 : 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<String> backupUrls = info.getBackUpUrls();
            // Backup URL fields appear only when the download has a backup list. The index is the
            // backup currently in use.
            if (backupUrls != null) {
                jsonObject.put(StringDecryptor.decrypt(""), backupUrls.size());
                jsonObject.put(StringDecryptor.decrypt(""), info.getCurBackUpUrlIndex());
            }
            jsonObject.put(StringDecryptor.decrypt(""), DownloadFileCache.getInstance().getCount(info.getUrl()));
            jsonObject.put(StringDecryptor.decrypt(""), info.getMimeType());
            boolean networkConnected = DownloadUtils.isNetworkConnected(AdDownloadGlobals.getContext());
            // Connectivity is encoded as 1 for connected and 2 for not connected.
            jsonObject.put(StringDecryptor.decrypt(""), networkConnected ? 1 : 2);
            jsonObject.put(StringDecryptor.decrypt(""), info.getHttpStatusCode());
            // Storage fields are added last. An exception earlier in this method skips them.
            fillStorageInfo(jsonObject, info);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    // Collects models past their retention time and removes them
    @WorkerThread
    private void cleanExpiredAds(@NonNull ConcurrentHashMap<Long, DownloadModel2> pendingModels,
            int state) {
        // Retention is chosen by status. Reported installs are kept until they go unused longer
        // than a configured number of hours, default 168 (7 days). Unfinished downloads (status 1)
        // are kept while checkDownloadStatus asks for it or while within retention. Finished
        // downloads (status 2) are reported as installed, kept, or expired. Every model that
        // reaches the end of the loop body without a continue is collected for removal.
        ArrayList<Long> expiredAdIds = new ArrayList<>();
        final long currentTimeMillis = System.currentTimeMillis();
        for (DownloadModel2 model : pendingModels.values()) {
            if (model.installReported.get()) {
                // Example: with the default of 168 hours the window is 604800000 ms. A model last
                // active 8 days ago is removed, while one active 3 days ago is kept.
                if (currentTimeMillis - model.getLastActiveTime()
                        < DownloadSetting.obtain(model.getDownloadId())
                        .optInt(StringDecryptor.decrypt(""), 168) * 60 * 60 * 1000) {
                    continue;
                }
            } else if (model.getStatus() == 1) {
                // A positive result keeps a model that is still downloading or still inside its
                // report window. A result of 0 (timed out) or -1 (given up) falls through to the
                // retention check.
                final int result = checkDownloadStatus(model);
                if (result > 0) {
                    continue;
                }
                if (currentTimeMillis - model.getLastActiveTime()
                        < DownloadSetting.obtain(model.getDownloadId())
                        .optInt(StringDecryptor.decrypt(""), 168)
                        * 60 * 60 * 1000) {
                    continue;
                }
            } else if (model.getStatus() == 2) {
                // A model still waiting to be opened is kept untouched.
                if (model.isOpenPending()) {
                    continue;
                } else if (IntentUtils.isAppInstalled(model)) {
                    // For action type 4 the reported state is replaced with that action type.
                    // Otherwise the app-switch state passed in is used.
                    if (model.getActionType() == 4) {
                        state = model.getActionType();
                    }
                    model.setInstallNotified(false);
                    JSONObject jsonObject = buildAdEvent(model, model.getPackageName(),
                            state);
                    EventReporter.getInstance().sendBundleEvent(jsonObject, model);
                    // An installed app is reported once from here. The model is then queued for
                    // removal and its cached file deleted, so it does not reach the generic
                    // removal line below.
                    expiredAdIds.add(model.getId());
                    DownloadFileCache.deleteFileForAd(model);
                    continue;
                } else if (model.isOpenPending()
                        && model.getActionType() == 4
                        && state == 1 && !IntentUtils.isAppInstalled(model)) {
                    Logger2.getInstance().logDebug(logTag,
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
                    DownloadAdHandler.getInstance().handleAdClick(model);
                    continue;
                } else {
                    // A finished but uninstalled download stays while inside retention, but only
                    // if it has a package name. A model with an empty package name is removed at
                    // once.
                    if (currentTimeMillis - model.getLastActiveTime()
                            < DownloadSetting.obtain(model.getDownloadId())
                            .optInt(StringDecryptor.decrypt(""), 168) * 60 * 60 * 1000
                            && !TextUtils.isEmpty(model.getPackageName())) {
                        continue;
                    }
                }
            }
            // Models with any status other than 1 or 2 reach this line directly and are removed on
            // every pass.
            expiredAdIds.add(model.getId());
        }
        // Removal is batched after the loop, so the map is not modified while it is being
        // iterated.
        DownloadModelManager.getInstance().removeModels(expiredAdIds);
    }

    /**
     * Returns 1 to keep waiting, 0 when the download has timed out (reported now or earlier), and
     * -1 to give up. The window comes from settings in hours, default 48, and a value of 0 or less
     * gives up at once. Example: with 48 hours, a paused download last active 50 hours ago is
     * reported once and returns 0.
     */
    private int checkDownloadStatus(DownloadModel2 downloadModel) {
        DownloadSetting downloadSettings = DownloadSetting.obtain(downloadModel.getDownloadId());
        final double maxReportHours = downloadSettings
                .optDouble(StringDecryptor.decrypt(""), 48);
        if (maxReportHours <= 0) {
            return -1;
        }
        long now = System.currentTimeMillis();
        if (now - downloadModel.getLastActiveTime() < maxReportHours * 60 * 60 * 1000) {
            return 1;
        }
        if (downloadModel.timeoutReported.get()) {
            return 0;
        }
        DownloadInfo downloadInfo =
                Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo(
                        downloadModel.getDownloadId());
        if (downloadInfo == null) {
            return -1;
        }
        int status = downloadInfo.getRealStatus();
        // Real statuses -3 and -4 return -1, so these downloads are not reported as timed out.
        if (status == -3 || status == -4) {
            return -1;
        }
        if (DownloadStatus.isDownloading(status)) {
            return 1;
        }
        // compareAndSet lets exactly one caller send the timeout event. A caller that loses the
        // race falls through and returns 1.
        if (downloadModel.timeoutReported.compareAndSet(false, true)) {
            try {
                JSONObject jsonObject = new JSONObject();
                fillDownloadInfo(jsonObject, downloadInfo);
                jsonObject.putOpt(StringDecryptor.decrypt(""), status);
                jsonObject.putOpt(StringDecryptor.decrypt(""), downloadModel.getFailCode());
                jsonObject.putOpt(StringDecryptor.decrypt(""), downloadModel.getFailMessage());
                jsonObject.put(StringDecryptor.decrypt(""), downloadModel.getDownloadScene());
                // The progress fraction is added only when the total size is known, to avoid
                // dividing by zero. For example, 30 MB of 120 MB gives 0.25.
                if (downloadInfo.getTotalBytes() > 0) {
                    jsonObject.put(StringDecryptor.decrypt(""),
                            downloadInfo.getCurBytes() / (double) downloadInfo.getTotalBytes());
                }
                jsonObject.put(StringDecryptor.decrypt(""),
                        downloadModel.isAutoInstall() ? 1 : 2);
                EventReporter.getInstance()
                        .sendLabeledEventWithExtra(downloadModel.getEventTag(),
                                StringDecryptor.decrypt(""), jsonObject,
                                downloadModel);
                DownloadModelStore.getInstance().save(downloadModel);
                return 0;
            } catch (Throwable e) {
                e.printStackTrace();
                // A failure after the flag was set returns 1 to keep the model. Because
                // timeoutReported is already true, the next pass returns 0 without resending.
                return 1;
            }
        }
        return 1;
    }

    /**
     * Assembles the install event for a model. An exception while filling the download fields
     * returns early without the install-state fields. When the downloader has no info for the
     * model, the download-specific fields are skipped but the install state is still resolved.
     */
    private JSONObject buildAdEvent(DownloadModel2 downloadModel,
            String packageName, int state) {
        JSONObject jsonObject = new JSONObject();
        DownloadInfo downloadInfo = null;
        try {
            downloadInfo = Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo(
                    downloadModel.getDownloadId());
            jsonObject.putOpt(StringDecryptor.decrypt(""), state);
            EventJsonHelper.putSettingInfo(jsonObject, downloadModel.getDownloadId());
            EventJsonHelper.putDownloadModelFields(downloadModel, jsonObject);
            jsonObject.put(StringDecryptor.decrypt(""),
                    downloadModel.isAutoInstall() ? 1 : 2);
            jsonObject.put(StringDecryptor.decrypt(""),
                    downloadModel.isMarketInstall() ? 1 : 2);

            jsonObject.putOpt(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(downloadModel.isUpdate() ? "" : ""));
            if (downloadInfo != null) {
                fillDownloadInfo(jsonObject, downloadInfo);
                try {
                    jsonObject.put(StringDecryptor.decrypt(""),
                            downloadInfo.getUninstallResumeCount());
                    // The model's install time serves as the start point for the delay. A delay
                    // above the configured threshold, default 86400000 ms (one day), sets the flag
                    // to 1, and otherwise 0. Example: a start 30 hours ago gives 1.
                    long downloadCompleteTime = downloadModel.getInstallTime();
                    if (downloadCompleteTime > 0) {
                        final long installDelayMs =
                                System.currentTimeMillis() - downloadCompleteTime;
                        jsonObject.put(StringDecryptor.decrypt(""),
                                installDelayMs);
                        final long autoOpenDelay = DownloadSetting.obtain(downloadInfo.getId())
                                .optLong(StringDecryptor.decrypt(""), 86400000L);
                        if (installDelayMs > autoOpenDelay) {
                            jsonObject.put(StringDecryptor.decrypt(""), 1);
                        } else {
                            jsonObject.put(StringDecryptor.decrypt(""), 0);
                        }
                    }
                } catch (Throwable e) {
                }
                try {
                    // Install extras saved earlier in the temp cache by onTempCacheUpdated are
                    // parsed and copied into the event, when present.
                    String tempContent = DownloadUtils.getString(downloadInfo.getTempCacheData()
                            .get(StringDecryptor.decrypt("")), null);
                    if (!TextUtils.isEmpty(tempContent)) {
                        InstallExtra tempExt = InstallExtra.fromJson(tempContent);
                        if (tempExt != null) {
                            tempExt.writeTo(jsonObject);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    return jsonObject;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return jsonObject;
        }
        try {
            // The state code is followed by a second field derived from it: 3000 gives 2, 3001
            // gives 0, and any other code gives 1.
            int installStatus = resolveInstallState(downloadModel, downloadInfo, packageName, jsonObject);
            jsonObject.put(StringDecryptor.decrypt(""), installStatus);
            if (installStatus == 3000) {
                jsonObject.put(StringDecryptor.decrypt(""), 2);
            } else if (installStatus == 3001) {
                jsonObject.put(StringDecryptor.decrypt(""), 0);
            } else {
                jsonObject.put(StringDecryptor.decrypt(""), 1);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Static bridge that lets CleanupTask reach the private cleanup method. The raw map type is
     * passed through unchecked.
     */
    public static void dispatchPendingAds(AdDownloadManager manager,
            ConcurrentHashMap pendingModels, int state) {
        manager.cleanExpiredAds(pendingModels, state);
    }

    /**
     * Compares versions first. When both version codes are known and differ, it returns 3011 if
     * the installed app is newer and 3010 if it is older. For example, archive 120 and installed
     * 121 give 3011. Otherwise, when the setting allows, an MD5 comparison gives 3000 for result
     * 0, 3002 for result 1 and 3001 for anything else. 3001 is also returned when the check is
     * turned off.
     */
    private int resolveInstallState(DownloadModel2 downloadModel, DownloadInfo downloadInfo,
                                    String packageName, JSONObject jsonObject) {
        final int archivePackageVersion =
                AppInstallUtils.getArchiveVersionCode(AdDownloadGlobals.getContext(), downloadInfo);
        final int currentInstalledVersion =
                IntentUtils.getInstalledVersionCode(AdDownloadGlobals.getContext(), packageName);
        if (archivePackageVersion > 0 && currentInstalledVersion > 0
                && archivePackageVersion != currentInstalledVersion) {
            return currentInstalledVersion > archivePackageVersion ? 3011 : 3010;
        }
        if (DownloadSetting.obtain(downloadModel.getDownloadId())
                .optInt(StringDecryptor.decrypt(""), 1)
                == 1) {
            SharedPreferences sp = AdDownloadGlobals.getContext()
                    .getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE);
            // Prefers the MD5 cached by cacheTargetFilePath under the model id, and hashes the
            // downloaded file only when no cached value exists.
            String md5 = sp
                    .getString(String.valueOf(downloadModel.getId()), null);
            if (TextUtils.isEmpty(md5) && downloadInfo != null) {
                md5 = DownloadUtils2.getFileMd5(downloadInfo.getTargetFilePath());
            }
            String apkMd5 = DownloadUtils2.getApkSourceDir(packageName);
            // The MD5 and the value returned by getApkSourceDir for the package go to
            // checkFileMd5. Its numeric result is also recorded in the event.
            int result = DownloadUtils2.checkFileMd5(md5, apkMd5);
            try {
                jsonObject.put(StringDecryptor.decrypt(""), result);
            } catch (Throwable e) {
            }
            if (result == 0) {
                return 3000;
            } else if (result == 1) {
                return 3002;
            }
        }
        return 3001;
    }

    /**
     * Adds free storage and package size in megabytes, plus their ratio when both are positive.
     * For example, 3000 MB free and a 150 MB package give 20.0. Null arguments or a setting equal
     * to 0 return the object unchanged.
     */
    public static JSONObject fillStorageInfo(JSONObject jsonObject, DownloadInfo info) {
        if (jsonObject == null || info == null) {
            return jsonObject;
        }
        if (DownloadSetting.obtain(info.getId()).optInt(StringDecryptor.decrypt(""), 1) == 0) {
            return jsonObject;
        }
        try {
            long availableStorageBytes =
                    IntentUtils.getAvailableStorageBytes(0L);
            jsonObject.put(StringDecryptor.decrypt(""),
                    availableStorageBytes / (1024.0d * 1024.0d));
            long totalStorage = info.getTotalBytes();
            jsonObject.put(StringDecryptor.decrypt(""),
                    totalStorage / (1024.0d * 1024.0d));
            if (availableStorageBytes > 0 && totalStorage > 0) {
                jsonObject.put(StringDecryptor.decrypt(""),
                        availableStorageBytes / (double) totalStorage);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static String getTag() {
        return logTag;
    }

    /**
     * Returns null when the download has no ad model, and onTempCacheUpdated then stores nothing.
     * Sending the labeled event is a side effect of building the object.
     */
    private JSONObject buildDownloadEvent(@NonNull DownloadInfo info,
            InstallExtra extra) {
        final DownloadModel2 model = DownloadModelManager.getInstance().findByDownloadInfo(info);
        if (model == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        extra.writeTo(jsonObject);
        try {
            jsonObject.put(StringDecryptor.decrypt(""), info.getId());
            jsonObject.put(StringDecryptor.decrypt(""), info.getName());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        EventJsonHelper.putSettingInfo(jsonObject, info.getId());
        EventReporter.getInstance().sendLabeledEventWithExtra(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""), jsonObject, model);
        return jsonObject;
    }

    @WorkerThread
    public static synchronized void handleDownloadStart(DownloadInfo downloadInfo,
            DownloadModel2 downloadModel) {
        if (downloadInfo == null) {
            ErrorReporter.getInstance().reportWarning(StringDecryptor.decrypt(""));
            return;
        }
        if (downloadModel == null) {
            ErrorReporter.getInstance().reportWarning(StringDecryptor.decrypt(""));
            return;
        }
        if (downloadModel.getStatus() != 1) {
            return;
        }
        // Schedules the retry prompt before the package name is resolved or any state changes.
        DownloadScheduler.getInstance().scheduleRetryPrompt(downloadModel);

        // Uses the package name parsed from the downloaded archive when it differs from the one
        // the downloader recorded.
        String packageName = resolvePackageName(downloadInfo, downloadModel);

        DownloadModelManager.getInstance().bindPackageName(downloadInfo.getUrl(), packageName);

        // Collects the other models that share this URL and package, adds the finished model, and
        // persists them all together.
        Map<Long, DownloadModel2> pendingAds =
                DownloadModelManager.getInstance().getModelsByUrl(downloadInfo.getUrl(), packageName);

        downloadModel.setDownloadFinishTime(System.currentTimeMillis());
        downloadModel.setStatus(2);
        downloadModel.setPackageName(packageName);
        pendingAds.put(downloadModel.getId(), downloadModel);
        DownloadModelStore.getInstance().saveAll(pendingAds.values());

        // Reports the finish only after the model is saved, so the event reflects the finished
        // state.
        reportInstallAd(downloadModel);

        DownloadStatusReporter.getInstance().onDownloadFinished(downloadInfo, packageName);

        // The steps below run only for downloads whose MIME type matches the configured value.
        if (StringDecryptor.decrypt("").equals(downloadInfo.getMimeType())) {
            // A retry is submitted only when neither the ad-level setting nor the global setting
            // equals 1. With both defaults at 1, no retry is submitted.
            if (SettingUtils.getSettings((AdInfo) downloadModel).optInt(StringDecryptor.decrypt(""), 1) != 1
                    && AdDownloadGlobals.getDownloadSettings().optInt(
                            StringDecryptor.decrypt(""), 1) != 1) {
                DownloadRetryManager.getInstance().submitRetry(downloadModel);
            }

            // Caches the archive's MD5 in the background for resolveInstallState to compare later.
            getInstance().cacheTargetFilePath(downloadInfo, downloadModel);

            if (downloadModel.isAutoOpenEnabled()) {
                AppOpenManager.getInstance()
                        .updateRecord(downloadInfo.getId(), downloadModel.getId(), downloadModel.getOpenUrl(),
                                packageName, downloadInfo.getTitle(), String.valueOf(downloadModel.getExtra()),
                                downloadInfo.getTargetFilePath());
            }

            InstallEventRecorder.record(downloadInfo, downloadModel.getId(),
                    downloadModel.getExtra(),
                    packageName);
        }
    }

    /**
     * The pending event text is read, cleared and saved before sending, so a later call through
     * here sends it empty.
     */
    private static void reportInstallAd(DownloadModel2 downloadModel) {
        if (downloadModel == null) {
            return;
        }
        String packageName;
        if (!TextUtils.isEmpty(downloadModel.getPendingEvent())) {
            packageName = downloadModel.getPendingEvent();
        } else {
            packageName = "";
        }

        DownloadInfo downloadInfo =
                Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo(
                        downloadModel.getDownloadId());
        downloadModel.setPendingEvent("");
        DownloadModelStore.getInstance().save(downloadModel);

        JSONObject jsonObject = fillDownloadInfo(new JSONObject(), downloadInfo);

        try {
            jsonObject.putOpt(StringDecryptor.decrypt(""), packageName);

            jsonObject.putOpt(StringDecryptor.decrypt(""),
                    downloadInfo.isDownloadFromReserveWifi() ? 1
                            : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Some fields come from the model found by download info, which may differ from the
        // argument. If that model is null, the exception is printed and the remaining fields in
        // the block are skipped.
        DownloadModel2 downloadModel2 = DownloadModelManager.getInstance().findByDownloadInfo(downloadInfo);
        EventJsonHelper.putSettingInfo(jsonObject, downloadInfo.getId());

        try {
            jsonObject.put(StringDecryptor.decrypt(""),
                    downloadModel2.getDownloadScene());
            boolean appInstalled = InstallResultHandler.isAvailable();
            jsonObject.put(StringDecryptor.decrypt(""), appInstalled ? 1 : 2);
            // The size gap is added only when both the expected and the actual lengths are
            // positive.
            if (downloadInfo.getExpectFileLength() > 0 && downloadInfo.getTotalBytes() > 0) {
                long diffSize = downloadInfo.getExpectFileLength() - downloadInfo.getTotalBytes();
                jsonObject.put(StringDecryptor.decrypt(""), diffSize);
            }
            jsonObject.put(StringDecryptor.decrypt(""), downloadInfo.getTTMd5CheckStatus());
            jsonObject.put(StringDecryptor.decrypt(""),
                    downloadModel2.timeoutReported.get() ? 1 : 2);
            jsonObject.put(StringDecryptor.decrypt(""),
                    downloadModel2.isAutoInstall() ? 1 : 2);
            EventJsonHelper.putDownloadModelFields(downloadModel2, jsonObject);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        EventReporter.getInstance()
                .sendAdEventWithExtra(StringDecryptor.decrypt(""), jsonObject, downloadModel);
    }

    /**
     * Parses the archive at savePath/name. A non-empty parsed name that differs from the
     * downloader's record is reported as a mismatch and returned. A missing file, a parse failure
     * or a matching name returns the downloader's recorded name.
     */
    public static String resolvePackageName(@NonNull DownloadInfo downloadInfo,
            @NonNull DownloadModel2 model) {
        String resolvedPackageName = null;
        if (new File(downloadInfo.getSavePath(), downloadInfo.getName()).exists()) {
            try {
                PackageInfo packageInfo =
                        AdDownloadGlobals.getContext()
                                .getPackageManager().getPackageArchiveInfo(
                                new File(downloadInfo.getSavePath(), downloadInfo.getName())
                                        .getAbsolutePath(),
                                AppInstallUtils.getInstallFlags());
                if (packageInfo != null) {
                    resolvedPackageName = packageInfo.packageName;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(resolvedPackageName) && !resolvedPackageName
                .equals(
                downloadInfo.getPackageName())) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecryptor.decrypt(""),
                        resolvedPackageName);
                jsonObject.put(StringDecryptor.decrypt(""),
                        downloadInfo.getPackageName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventReporter.getInstance().sendLabeledEventWithExtra(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""), jsonObject, model);
            return resolvedPackageName;
        } else {
            return downloadInfo.getPackageName();
        }
    }

    @WorkerThread
    public synchronized void removeDownload(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        if (IntentUtils.isMainThread()) {
            throw new RuntimeException(
                    StringDecryptor.decrypt(""));
        }
        final DownloadModel2 currentModel =
                DownloadModelManager.getInstance().findByPackageName(packageName);
        if (currentModel == null) {
            InstalledAppCache.getInstance().addPackage(packageName);
            return;
        }

        AdDownloadTask task =
                DownloadStatusReporter.getInstance().getTask(currentModel.getDownloadUrl());
        if (task != null) {
            // The download task is told about the install before the reported check, so it hears
            // about every install, including repeats.
            task.notifyInstalled();
        }

        // An install that was already reported stops here, so the open flow below runs once per
        // model.
        if (currentModel.installReported.get()) {
            return;
        }

        // When this setting equals 1 the notification is cancelled now. Otherwise it may be hidden
        // further down once the download info is found.
        if (DownloadSetting.obtain(currentModel.getDownloadId())
                .optInt(StringDecryptor.decrypt("")) == 1) {
            DownloadNotificationManager.getInstance()
                    .cancelNotification(currentModel.getDownloadId());
        }
        ActionDispatcher actionDispatcher = new ActionDispatcher();

        final int delayMode = SettingUtils.getSettings((AdInfo) currentModel).optInt(
                StringDecryptor.decrypt(""), 0);
        // On success, a delegate activity is launched for action type 4 with delegate-open
        // enabled, unless the open check is on and tryHandleDownloadComplete handles the
        // completion. On failure, tryHandleDownloadComplete is tried first, and only action type 4
        // falls back to the delegate.
        actionDispatcher.dispatch(currentModel, new ResultCallback() {
            @Override
            public void onResult(boolean success) {
                Logger.d(getTag(),
                        StringDecryptor.decrypt("") + success);
                if (success) {
                    // When the open check is off, the ternary is true without calling
                    // tryHandleDownloadComplete, so the delegate branch is evaluated directly.
                    if (!DelayedAdHelper.isOpenCheckEnabled(currentModel) ? true
                            : !DownloadActionHandler.tryHandleDownloadComplete(packageName, currentModel)) {
                        if (DelayedAdHelper.isDelegateOpenEnabled(currentModel)
                                && currentModel.getActionType() == 4) {
                            AppOpenManager.getInstance().launchDelegateActivity(currentModel);
                        }
                    }
                } else if (!DownloadActionHandler.tryHandleDownloadComplete(packageName, currentModel)) {
                    if (currentModel.getActionType() == 4) {
                        AppOpenManager.getInstance()
                                .launchDelegateActivity(currentModel);
                    }
                }
            }
        }, delayMode);
        DownloadScheduler.getInstance().scheduleOpenPrompt(currentModel);

        // Sets installReported through compareAndSet, which makes later calls for this model stop
        // at the reported check above.
        reportInstallFinished(packageName, currentModel);

        AppOpenManager.getInstance().clearPendingPackage(packageName);
        final List<DownloadInfo> downloadInfoList =
                Downloader.getInstance(AdDownloadGlobals.getContext())
                        .getSuccessedDownloadInfosWithMimeType(
                                StringDecryptor.decrypt(""));
        // Finds the successful download for this package, either by recorded name or by examining
        // the APK at its target path.
        DownloadInfo targetDownloadInfo =
                findDownloadInfo(downloadInfoList, packageName);
        if (targetDownloadInfo != null) {
            if (DownloadSetting.obtain(targetDownloadInfo.getId())
                    .optInt(StringDecryptor.decrypt("")) != 1) {
                DownloadNotificationManager.getInstance()
                        .hideNotification(targetDownloadInfo.getId());
            }
            DownloadStatusReporter.getInstance().onPackageInstalled(targetDownloadInfo, packageName);
            // The downloaded file is deleted only after the install has been reported to
            // DownloadStatusReporter.
            DownloadFileCache.deleteDownloadFile(targetDownloadInfo);
        } else {
            DownloadStatusReporter.getInstance().onPackageInstalled(null, packageName);
        }
    }

    /**
     * The first match wins and null entries are skipped. The cheap name comparison runs before the
     * APK file is examined.
     */
    private static DownloadInfo findDownloadInfo(List<DownloadInfo> downloadInfos,
            String packageName) {
        if (downloadInfos == null || downloadInfos.isEmpty()
                || TextUtils.isEmpty(packageName)) {
            return null;
        }
        for (DownloadInfo info : downloadInfos) {
            if (info == null) {
                continue;
            }
            if (packageName.equals(info.getPackageName())) {
                return info;
            }
            String path = info.getTargetFilePath();
            if (IntentUtils.isApkOfPackage(AdDownloadGlobals.getContext(), path, packageName)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Sends nothing unless the model's app is installed. compareAndSet lets only one caller
     * report, even when threads race. The install type is 4 for action type 4 and 3 for any other.
     */
    public void reportInstallFinished(String packageName,
            DownloadModel2 currentModel) {
        if (currentModel == null) {
            return;
        }
        if (!IntentUtils.isAppInstalled(currentModel)) {
            return;
        }
        if (currentModel.installReported.compareAndSet(false, true)) {
            final int installType = currentModel.getActionType()
                    == 4 ? 4 : 3;
            JSONObject jsonObject = buildAdEvent(currentModel, packageName, installType);
            EventReporter.getInstance()
                    .sendLabeledEventWithExtra(currentModel.getEventTag(),
                            StringDecryptor.decrypt(""), jsonObject,
                            currentModel);
            DownloadModelStore.getInstance().save(currentModel);
        }
    }

    /**
     * synchronized so concurrent callers cannot both stamp and clear the same task reference.
     */
    public synchronized void cancelPendingTask() {
        InstallCheckTask currentTask = pendingTask;
        if (currentTask != null) {
            InstallCheckTask.cancelTask(currentTask);
            pendingTask = null;
        }
    }

    /**
     * A setting of 0, or an empty target path, turns caching off. Hashing runs on the executor, an
     * empty MD5 is not stored, and apply() writes the preference asynchronously under the model
     * id.
     */
    public void cacheTargetFilePath(final DownloadInfo downloadInfo, final DownloadModel2 model) {
        if (downloadInfo == null || model == null) {
            return;
        }
        if (DownloadSetting.obtain(downloadInfo.getId())
                .optInt(StringDecryptor.decrypt(""), 1) == 0) {
            return;
        }
        final String targetPath = downloadInfo.getTargetFilePath();
        if (TextUtils.isEmpty(targetPath)) {
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String md5 = DownloadUtils2.getFileMd5(targetPath);
                if (TextUtils.isEmpty(md5)) {
                    return;
                }
                SharedPreferences sp = AdDownloadGlobals.getContext()
                        .getSharedPreferences(StringDecryptor.decrypt(""),
                                Context.MODE_PRIVATE);
                sp.edit().putString(String.valueOf(model.getId()), md5).apply();
            }
        });
    }

    @Override
    public void onAppBackground() {
        Logger.d(logTag, StringDecryptor.decrypt(""));
        // Background switches pass state 6 through the same throttle as foreground switches.
        onAppStatusChanged(6);
    }

    @Override
    public void onAppForeground() {
        Logger.d(logTag, StringDecryptor.decrypt(""));
        // Cancels the pending check before the cleanup so its lastRunTime is stamped. A check
        // scheduled with code 2000 then reports 2003 or 2004 instead of 2000.
        cancelPendingTask();
        onAppStatusChanged(5);
    }

    @Override
    public void onTempCacheUpdated(final DownloadInfo info, InstallExtra extra) {
        if (info == null || extra == null) {
            return;
        }
        final JSONArray autoOpenEnable = DownloadSetting.obtain(info.getId())
                .optJSONArray(
                        StringDecryptor.decrypt(""));
        // A non-zero status removes the earlier cached extras. A fresh entry is stored only when
        // the settings array exists and the download has a model.
        if (extra.status != 0) {
            info.getTempCacheData().remove(StringDecryptor.decrypt(""));
        }
        if (autoOpenEnable != null) {
            JSONObject jsonObject = buildDownloadEvent(info, extra);
            if (jsonObject != null) {
                info.getTempCacheData().put(StringDecryptor.decrypt(""), jsonObject);
            }
        }
    }

    @Override
    public void onOpenInstaller(@Nullable final DownloadInfo info,
            @Nullable String intentAction) {
        if (info == null) {
            ErrorReporter.getInstance().reportWarning(StringDecryptor.decrypt(""));
            return;
        }
        // Runs only when bit 2 of the setting is set. For example, a value of 3 enables it and a
        // value of 1 does not.
        if ((DownloadSetting.obtain(info).optInt(StringDecryptor.decrypt(""))
                & 2) != 0) {
            final JSONObject jsonObject =
                    (JSONObject) info.getTempCacheData().get(StringDecryptor.decrypt(""));
            ForegroundTimer.getInstance()
                    .scheduleCheckFromConfig(new ForegroundCallback() {
                        @Override
                        public void onResult(boolean foreground) {
                            // While the app is in the background, a saved install intent is
                            // removed from the temp cache and then launched, and 1 is recorded.
                            // Removing it first means it is launched at most once. When no intent
                            // is saved, 2 is recorded.
                            if (!foreground) {
                                Object obj = info.getTempCacheData().get(StringDecryptor.decrypt(""));
                                if (obj != null) {
                                    Intent intent = (Intent) obj;
                                    info.getTempCacheData().remove(StringDecryptor.decrypt(""));
                                    AppInstallUtils.launchInstallIntent(AdDownloadGlobals.getContext(), intent);
                                    IntentUtils.putSafely(jsonObject,
                                            StringDecryptor.decrypt(""), 1);
                                } else {
                                    IntentUtils.putSafely(jsonObject,
                                            StringDecryptor.decrypt(""), 2);
                                }
                            }
                            DownloadModel2 currentModel =
                                    DownloadModelManager.getInstance().findByDownloadInfo(info);
                            // The event name depends on foreground state. When the download has no
                            // model, an error is reported instead of an event.
                            if (currentModel != null) {
                                EventReporter.getInstance()
                                        .sendAdEventWithExtra(
                                                StringDecryptor.decrypt(
                                                        foreground ? ""
                                                        : ""),
                                                jsonObject, currentModel);
                            } else {
                                ErrorReporter.getInstance()
                                        .reportError(StringDecryptor.decrypt(""));
                            }
                            // In the foreground the action listener gets type 1, with null for the
                            // other arguments.
                            if (foreground) {
                                AdDownloadGlobals.getDownloadActionListener().onAction(AdDownloadGlobals.getContext(), null, null,
                                        null, null, 1);
                            }
                        }
                    });
        }
    }
}
