/*
 * Schedules delayed install and open reminder notifications for ad downloads and reports the
 * outcome of each attempt. The three scheduling methods share one pattern: check a per-download
 * switch in DownloadSetting, fill the notification icon cache, then post a Runnable to
 * TaskExecutor. That task fetches the DownloadInfo again, tags a JSONObject with a kind code (1, 2
 * or 3), runs a kind-specific check, and either calls showNotification or records a reason code.
 * showNotification adds its own reason codes (1004, 1005) when it cannot build a notification.
 * Each run ends by sending an ad event with the collected extra, and a shown notification sends
 * one more. The public entry points differ only in the delay, which is either fixed at 5 seconds
 * or read from settings with 5 as the default.
 */
package com.ss.android.downloadlib.callback;

import app.listeners.StringDecryptor;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.TaskExecutor;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.analytics.EventJsonHelper;
import com.ss.android.downloadlib.analytics.IntentUtils;
import com.ss.android.downloadlib.event.EventReporter;
import com.ss.android.socialbase.appdownloader.notification.DownloadNotificationItem;
import com.ss.android.socialbase.appdownloader.notification.InstallResultHandler;
import com.ss.android.socialbase.appdownloader.notification.NotificationIconCache;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

public class DownloadScheduler {

    /**
     * The constructor is private; the single instance lives in InstanceHolder.
     */
    private DownloadScheduler() {
    }

    public static DownloadScheduler getInstance() {
        return InstanceHolder.getInstance();
    }

    private void showNotification(int downloadId, final DownloadModel2 model, JSONObject extra) {
        // When InstallResultHandler reports unavailable, only reason code 1004 is written into the
        // caller's extra. No notification is built and no event is sent here, so the code travels
        // in the caller's final event.
        if (!InstallResultHandler.isAvailable()) {
            IntentUtils.putValue(extra, StringDecryptor.decrypt(""), 1004);
            return;
        }
        DownloadInfo downloadInfo = Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo(downloadId);
        if (downloadInfo == null) {
            IntentUtils.putValue(extra, StringDecryptor.decrypt(""), 1005);
            return;
        }
        // An existing notification for the same id is cancelled first, so the new item replaces
        // it.
        if (DownloadNotificationManager.getInstance().getNotificationItem(downloadId) != null) {
            DownloadNotificationManager.getInstance().cancelNotification(downloadId);
        }
        DownloadNotificationItem notificationItem =
                new DownloadNotificationItem(AdDownloadGlobals.getContext(), downloadId,
                        downloadInfo.getTitle(), downloadInfo.getSavePath(),
                        downloadInfo.getName(), downloadInfo.getExtra());
        // Byte counts and status are copied before the item is registered and drawn, so the first
        // update shows the current progress.
        notificationItem.setCurBytes(downloadInfo.getCurBytes());
        notificationItem.setTotalBytes(downloadInfo.getTotalBytes());
        notificationItem.refreshStatus(downloadInfo.getStatus(), null, false, false);
        DownloadNotificationManager.getInstance().addNotification(notificationItem);
        notificationItem.updateNotification(null, false);
        // This event is sent only on the success path; the early returns above leave event sending
        // to the caller.
        EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt("")
                , extra, model);
    }

    private void scheduleWifiInstall(@NonNull final DownloadModel2 model, long delaySec) {
        final int downloadId = model.getDownloadId();
        // Nothing is scheduled unless the per-download switch equals 1.
        if (DownloadSetting.obtain(downloadId).optInt(StringDecryptor.decrypt("")) != 1) {
            return;
        }
        // The icon URL is cached now, before the delay, so it is already in NotificationIconCache
        // when the task runs.
        prepareNotificationIcon(downloadId);
        TaskExecutor.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                DownloadInfo downloadInfo =
                        Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo(downloadId);
                JSONObject extra = new JSONObject();
                IntentUtils.putValue(extra, StringDecryptor.decrypt(""), 1);
                EventJsonHelper.putDownloadBasicInfo(downloadInfo, extra);
                // The notification is shown only for a download that still exists, has real status
                // -2 and is not marked pause-reserve-on-wifi; otherwise code 1001 is recorded.
                // putDownloadBasicInfo is called above, before this null check.
                if (downloadInfo != null && -2 == downloadInfo.getRealStatus() && !downloadInfo.isPauseReserveOnWifi()) {
                    DownloadScheduler.this.showNotification(downloadId, model, extra);
                } else {
                    IntentUtils.putValue(extra, StringDecryptor.decrypt(""), 1001);
                }
                EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), extra, model);
            }
        }, delaySec * 1000);
    }

    private void scheduleCheckedInstall(@NonNull final DownloadModel2 model, long delaySec) {
        final int downloadId = model.getDownloadId();
        if (DownloadSetting.obtain(downloadId).optInt(StringDecryptor.decrypt("")) != 1) {
            return;
        }
        prepareNotificationIcon(downloadId);
        TaskExecutor.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                DownloadInfo downloadInfo =
                        Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo(downloadId);
                JSONObject extra = new JSONObject();
                IntentUtils.putValue(extra, StringDecryptor.decrypt(""), 2);
                EventJsonHelper.putDownloadBasicInfo(downloadInfo, extra);
                // Unlike the wifi path, the download state is not checked here. Only a model that
                // IntentUtils judges invalid records 1002 instead of showing the notification.
                if (IntentUtils.isInvalidModel(model)) {
                    IntentUtils.putValue(extra, StringDecryptor.decrypt(""), 1002);
                } else {
                    DownloadScheduler.this.showNotification(downloadId, model, extra);
                }
                EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), extra, model);
            }
        }, delaySec * 1000);
    }

    /**
     * Fills the icon cache only on a miss and only when the download record exists, so an existing
     * entry is never overwritten.
     */
    public void prepareNotificationIcon(int downloadId) {
        if (NotificationIconCache.getInstance().get(downloadId) == null) {
            DownloadInfo downloadInfo = Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo(downloadId);
            if (downloadInfo != null) {
                NotificationIconCache.getInstance().put(downloadId, downloadInfo.getIconUrl());
            }
        }
    }

    /**
     * Uses a fixed 5 second delay and ignores the configured delay that scheduleInstallPrompt
     * reads.
     */
    public void scheduleDefaultInstallPrompt(DownloadModel2 model) {
        scheduleWifiInstall(model, 5);
    }

    public void scheduleAutoOpenPrompt(@NonNull final DownloadModel2 model, long delaySec) {
        final int downloadId = model.getDownloadId();
        if (DownloadSetting.obtain(downloadId).optInt(StringDecryptor.decrypt("")) != 1) {
            return;
        }
        prepareNotificationIcon(downloadId);
        TaskExecutor.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                DownloadInfo downloadInfo =
                        Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo(downloadId);
                JSONObject extra = new JSONObject();
                IntentUtils.putValue(extra, StringDecryptor.decrypt(""), 3);
                EventJsonHelper.putDownloadBasicInfo(downloadInfo, extra);
                // This path is gated on the model's extra rather than on download state, and a
                // missing extra records 1003.
                if (IntentUtils.isExtraMissing(model.getExtra())) {
                    IntentUtils.putValue(extra, StringDecryptor.decrypt(""), 1003);
                } else {
                    DownloadScheduler.this.showNotification(downloadId, model, extra);
                }
                EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), extra, model);
            }
        }, delaySec * 1000);
    }

    public void scheduleInstallPrompt(DownloadModel2 model) {
        // Only this entry point tolerates a null model; the others are annotated @NonNull and
        // dereference it directly.
        if (model == null) {
            return;
        }
        // The delay comes from a per-download setting and defaults to 5 seconds; for example, a
        // stored 30 delays the task by 30000 ms.
        scheduleWifiInstall(model, DownloadSetting.obtain(model.getDownloadId()).optInt(StringDecryptor.decrypt(""), 5));
    }

    public void scheduleDefaultRetryPrompt(@NonNull DownloadModel2 model) {
        scheduleCheckedInstall(model, 5);
    }

    public void scheduleRetryPrompt(@NonNull DownloadModel2 model) {
        // This takes the same kind of settings-driven delay as scheduleInstallPrompt but routes to
        // the model-validity check instead of the wifi-state check.
        scheduleCheckedInstall(model, DownloadSetting.obtain(model.getDownloadId()).optInt(StringDecryptor.decrypt(""), 5));
    }

    public void scheduleDefaultOpenPrompt(@NonNull DownloadModel2 model) {
        scheduleAutoOpenPrompt(model, 5);
    }

    public void scheduleOpenPrompt(@NonNull DownloadModel2 model) {
        // This uses a settings-driven delay with a default of 5 and routes to the extra-presence
        // check.
        scheduleAutoOpenPrompt(model, DownloadSetting.obtain(model.getDownloadId()).optInt(StringDecryptor.decrypt(""), 5));
    }


    /**
     * Holds the eagerly created singleton, which is built when InstanceHolder is first
     * initialized; the JVM performs that initialization once.
     */
    public static class InstanceHolder {
        private static DownloadScheduler instance = new DownloadScheduler();

        public static DownloadScheduler getInstance() {
            return instance;
        }
    }
}
