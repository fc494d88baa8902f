/*
 * Runs a blocking poll on a background thread that waits for a download model to become ready for
 * retry. submitRetry queues a RetryTask on TaskExecutor. The task flags the model as retrying,
 * runs checkRetryCondition, and clears the flag at the end. checkRetryCondition either runs a
 * two-phase schedule, when both the retry and poll settings are on, or a fixed run of 15 checks
 * spaced 20 seconds apart. Each check sleeps with SystemClock.sleep and then asks
 * IntentUtils.isReadyForRetry. The first ready result removes the download by package name and
 * ends the polling.
 */
package com.ss.android.downloadlib.addownload;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.AdDownloadManager;
import com.ss.android.downloadlib.TaskExecutor;
import com.ss.android.downloadlib.analytics.IntentUtils;
import com.ss.android.downloadlib.analytics.Logger2;
import com.ss.android.downloadlib.analytics.SettingUtils;

import android.os.SystemClock;

import org.json.JSONObject;

public class DownloadRetryManager {
    private static final String TAG = "";

    private DownloadRetryManager() {
    }

    /**
     * Holder idiom: INSTANCE is built when InstanceHolder is first loaded, which happens on the
     * first getInstance call.
     */
    public static class InstanceHolder {
        private static DownloadRetryManager INSTANCE = new DownloadRetryManager();

        public static DownloadRetryManager getInstance() {
            return INSTANCE;
        }
    }

    public static DownloadRetryManager getInstance() {
        return DownloadRetryManager.InstanceHolder.getInstance();
    }

    /**
     * A model of type 4 takes its delay from the global settings, defaulting to 5 * 120 = 600
     * seconds. Other models ask SettingUtils.getWaitSeconds.
     */
    private void scheduleDownloadRetry(DownloadModel2 downloadModel, int retryCount, int retryIntervalMs, JSONObject payload) {
        int retryDelaySeconds;
        if (downloadModel.getModelType() == 4) {
            retryDelaySeconds = AdDownloadGlobals.getSettings().optInt(StringDecryptor.decrypt(""), 5 * 120);
        } else {
            retryDelaySeconds = SettingUtils.getWaitSeconds(downloadModel);
        }

        int checkIntervalMs = UiHelper.scaleAndOffset(retryDelaySeconds, 1000, 20000, 1);
        Logger2.getInstance().logDebug(TAG, StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + checkIntervalMs);

        // The first phase passes the value derived from the delay as the attempt count, with
        // checks spaced 20000 ms apart.
        if (!pollUntilReady(downloadModel, checkIntervalMs, 20000, payload)) {
            // The long cast keeps the seconds-to-milliseconds product from overflowing int. For
            // example, 600 seconds becomes 600000 ms. The second phase runs only if that is below
            // the model's maximum wait.
            if ((long) retryDelaySeconds * 1000L < SettingUtils.getMaxWaitMillis(downloadModel)) {
                Logger2.getInstance().logDebug(TAG, StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""));
                // The second phase uses the configured retry count as attempts and the retry
                // interval as spacing.
                if (!pollUntilReady(downloadModel, retryCount, retryIntervalMs, payload)) {
                    Logger2.getInstance().logDebug(TAG, StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
                }
            } else {
                Logger2.getInstance().logDebug(TAG, StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""));
            }
        }
    }

    public static void runRetry(DownloadRetryManager retryManager, final DownloadModel2 downloadModel) {
        retryManager.checkRetryCondition(downloadModel);
    }

    private void checkRetryCondition(final DownloadModel2 downloadModel) {
        JSONObject payload = new JSONObject();
        int retryCount = SettingUtils.getRetryCount(downloadModel);
        int retryInterval = SettingUtils.getRetryInterval(downloadModel);

        if (SettingUtils.isRetryEnabled(downloadModel) && SettingUtils.isPollEnabled(downloadModel)) {
            Logger2.getInstance().logDebug(TAG, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            scheduleDownloadRetry(downloadModel, retryCount, retryInterval, payload);
        } else {
            Logger2.getInstance().logDebug(TAG, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            // The fallback is 15 attempts at 20000 ms each, so it can sleep up to 300 seconds in
            // total.
            pollUntilReady(downloadModel, 15, 20000, payload);
        }
    }

    // Checks the model up to the given number of times, sleeping intervalMs before each check.
    private boolean pollUntilReady(final DownloadModel2 downloadModel, int attempts, int intervalMs, JSONObject payload) {
        Logger2.getInstance().logDebug(TAG, StringDecryptor.decrypt(""),
                UiHelper.buildDecodedTwoInts("", new StringBuilder(), intervalMs, "", attempts));
        // The sleep comes before each check, so even a model that is already ready waits one full
        // interval. For example, attempts = 3 gives three sleep-then-check rounds before the loop
        // returns false.
        do {
            SystemClock.sleep(intervalMs);
            // A count of zero or below returns false after one sleep. Without this check,
            // decrementing from 0 would skip the loop's exit test at 0.
            if (attempts <= 0) {
                return false;
            }

            if (IntentUtils.isReadyForRetry(downloadModel)) {
                // Once the model is ready, its download is removed by package name before true is
                // returned.
                AdDownloadManager.getInstance().removeDownload(downloadModel.getPackageName());
                Logger2.getInstance().logDebug(TAG, StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + attempts);
                return true;
            }
        } while (--attempts != 0);
        return false;
    }

    /**
     * Returns at once. The blocking poll runs in a RetryTask on the executor.
     */
    public void submitRetry(final DownloadModel2 model) {
        Logger2.getInstance().logDebug(TAG, StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""));
        TaskExecutor.getInstance().execute(new RetryTask(model));
    }

    /**
     * Inner (non-static) class, so each task is bound to the manager that created it and calls
     * runRetry with it.
     */
    public class RetryTask implements Runnable {
        private final DownloadModel2 model;

        public RetryTask(DownloadModel2 model) {
            this.model = model;
        }

        @Override
        public void run() {
            try {
                // The retrying flag stays set for the whole poll. The finally block clears it even
                // when the poll throws.
                model.setRetrying(true);
                runRetry(DownloadRetryManager.this, model);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                model.setRetrying(false);
            }
        }
    }
}
