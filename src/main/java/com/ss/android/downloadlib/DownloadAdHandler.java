/*
 * Runs an install timer for an ad download model and hands the model on to retry and storage.
 * handleAdEvent starts a timer lasting a configured number of seconds, 600 by default, when none
 * has started or the last start lies outside that window. On timeout it marks the model as
 * reached; it also submits the model for retry when enabled and saves it. handleAdClick resumes a
 * timer with only the seconds left in its window. Both go through scheduleDelayedTask, which gives
 * the app-download configuration a timer listener and then starts the timer for the given number
 * of seconds.
 */
package com.ss.android.downloadlib;

import app.listeners.StringDecryptor;

import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.addownload.DownloadRetryManager;
import com.ss.android.downloadlib.addownload.model.AdModelRepository;
import com.ss.android.downloadlib.addownload.model.DownloadModelManager;
import com.ss.android.downloadlib.addownload.model.DownloadTaskInfo;
import com.ss.android.downloadlib.analytics.IntentUtils;
import com.ss.android.downloadlib.analytics.Logger2;
import com.ss.android.downloadlib.analytics.SettingUtils;
import com.ss.android.downloadlib.monitor.ErrorReporter;
import com.ss.android.socialbase.appdownloader.AppDownloadConfig;
import com.ss.android.socialbase.appdownloader.listener.InstallTimerListener;

public class DownloadAdHandler {

    private static final String TAG = "";

    private DownloadAdHandler() {
    }

    public static class InstanceHolder {
        /**
         * Created when the holder class is first initialised, so the single handler is built on
         * the first getInstance call.
         */
        private static DownloadAdHandler instance = new DownloadAdHandler();

        public static DownloadAdHandler getInstance() {
            return InstanceHolder.instance;
        }
    }

    /**
     * Checked and set only in scheduleDelayedTask and never cleared in this class.
     */
    private static boolean listenerRegistered = false;

    // The timer listener is registered only once; later calls only restart the timer.
    public void scheduleDelayedTask(int second, InstallTimerListener absDownloadListener) {
        Logger2
                .getInstance()
                .logDebug(TAG,
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + second);
        if (!listenerRegistered) {
            AppDownloadConfig.getInstance().setInstallTimerListener(absDownloadListener);
            listenerRegistered = true;
        }
        // Runs on every call, including calls whose listener was not registered because an earlier
        // one already was.
        AppDownloadConfig.getInstance().startInstallTimer(second);
    }

    /**
     * Resumes an install timer from the model's stored start time. For example, with a 600 second
     * window and a timer started 200 seconds ago, lastTime is 600000 ms and the timer is
     * rescheduled for 400 seconds.
     */
    public void handleAdClick(final DownloadModel2 model) {
        if (!SettingUtils.isTimerSupported(model)) {
            Logger2
                    .getInstance()
                    .logDebug(TAG,
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
            return;
        }
        if (model == null) {
            Logger2
                    .getInstance()
                    .logError(TAG,
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
            return;
        }
        // Skip when the timer is active and was started more than 30 seconds ago
        if (model.timerActive.get() &&
                System.currentTimeMillis() - model.getTimerStartTime() > 30000L) {
            Logger2
                    .getInstance()
                    .logDebug(TAG,
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
            return;
        }
        // When the install timer is disabled the method ends here without scheduling anything or
        // saving the model.
        if (SettingUtils.isInstallTimerEnabled(model)) {
            // The window is read in seconds from the settings and falls back to 600 when it is
            // absent.
            int effectiveTime = AdDownloadGlobals.getSettings().optInt(
                    StringDecryptor.decrypt(""), 600);
            // The value is widened to long before multiplying, so a large setting does not
            // overflow int when converted to milliseconds.
            final long lastTime = (long) effectiveTime * 1000L;
            long elapsedTime = System.currentTimeMillis() - model.getTimerStartTime();
            // An elapsed time at or past the window means no time is left to schedule.
            if (elapsedTime >= lastTime) {
                Logger2
                        .getInstance()
                        .logDebug(TAG,
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""));
                return;
            }
            // Integer division truncates the remainder, so 400.9 seconds left becomes a 400 second
            // timer.
            int remainingTime = (int) ((model.getTimerStartTime() + lastTime - System.currentTimeMillis()) / 1000);
            scheduleDelayedTask(remainingTime, new InstallTimerListener() {
                @Override
                public void onTimeout() {
                    Logger2
                            .getInstance()
                            .logDebug(TAG,
                                    StringDecryptor.decrypt(""),
                                    StringDecryptor.decrypt(""));
                    // Sets the active flag only if it is currently false, then persists the model.
                    model.timerActive.compareAndSet(false, true);
                    AdModelRepository.getInstance().save(model);
                }

                @Override
                public void onCancel() {
                    Logger2
                            .getInstance()
                            .logDebug(TAG,
                                    StringDecryptor.decrypt(""),
                                    StringDecryptor.decrypt(""));
                    // The installed check only decides whether an extra log entry is written; the
                    // flag changes below happen either way.
                    boolean installed = IntentUtils.isAppInstalled(model);
                    if (!installed) {
                        Logger2
                                .getInstance()
                                .logDebug(TAG,
                                        StringDecryptor.decrypt(""),
                                        StringDecryptor.decrypt(""));
                    }
                    // Clears both the active and the reached flags and persists the model, so a
                    // later click finds no active timer.
                    model.timerActive.compareAndSet(true, false);
                    model.setTimerReached(false);
                    AdModelRepository.getInstance().save(model);
                }
            });
        }
    }

    /**
     * Called with a download event for a model. Support, null and expiry are checked in that order
     * before anything changes. The timer, retry and save steps run inside one try block, so an
     * exception in any of them skips the steps after it, including the save.
     */
    public void handleAdEvent(DownloadTaskInfo downloadInfo, final DownloadModel2 model) {
        if (!SettingUtils.isTimerSupported(model)) {
            Logger2
                    .getInstance()
                    .logDebug(TAG,
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
            return;
        }
        if (model == null) {
            Logger2
                    .getInstance()
                    .logError(TAG,
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
            return;
        }
        if (model.isExpired()) {
            Logger2
                    .getInstance()
                    .logError(TAG,
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
            return;
        }
        try {
            Logger2
                    .getInstance()
                    .logDebug(TAG,
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
            if (SettingUtils.isInstallTimerEnabled(model)) {
                Logger2
                        .getInstance()
                        .logDebug(TAG,
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""));
                final int effectiveTime = AdDownloadGlobals.getSettings().optInt(
                        StringDecryptor.decrypt(""), 600);
                // With a 600 second window: a start time of 0 starts a new timer; a start 700
                // seconds ago (700000 > 600000 ms) restarts it; a start 100 seconds ago leaves the
                // running timer alone and only logs.
                if (model.getTimerStartTime() == 0L || System.currentTimeMillis() - model.getTimerStartTime() > (long) effectiveTime * 1000L) {
                    // The start time is written before scheduling, so the elapsed time logged in
                    // onTimeout is measured from this moment.
                    model.setTimerStartTime(System.currentTimeMillis());
                    scheduleDelayedTask(effectiveTime, new InstallTimerListener() {
                        @Override
                        public void onTimeout() {
                            Logger2
                                    .getInstance()
                                    .logDebug(TAG,
                                            StringDecryptor.decrypt(""),
                                            StringDecryptor.decrypt("") + (System.currentTimeMillis() - model.getTimerStartTime()));
                            // This timeout marks the model as reached and stores it through
                            // DownloadModelManager, whereas the click path stores through
                            // AdModelRepository.
                            model.setTimerReached(true);
                            DownloadModelManager.getInstance().update(model);
                        }

                        @Override
                        public void onCancel() {
                            Logger2
                                    .getInstance()
                                    .logDebug(TAG,
                                            StringDecryptor.decrypt(""),
                                            StringDecryptor.decrypt(""));
                            boolean installed = IntentUtils.isAppInstalled(model);
                            if (!installed) {
                                Logger2
                                        .getInstance()
                                        .logDebug(TAG,
                                                StringDecryptor.decrypt(""),
                                                StringDecryptor.decrypt(""));
                            }
                            // The reached flag is cleared whether or not the app is installed.
                            model.setTimerReached(false);
                            DownloadModelManager.getInstance().update(model);
                        }
                    });
                } else {
                    Logger2
                            .getInstance()
                            .logDebug(TAG,
                                    StringDecryptor.decrypt(""),
                                    StringDecryptor.decrypt(""));
                }
            }
            // The retry check is independent of the timer branch and runs even when the install
            // timer is disabled.
            if (SettingUtils.isRetryEnabled(model)) {
                Logger2
                        .getInstance()
                        .logDebug(TAG,
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""));
                DownloadRetryManager.getInstance().submitRetry(model);
            }
            // Reached whenever no exception was thrown, whichever branches above ran.
            AdModelRepository.getInstance().save(model);
        } catch (Exception e) {
            // Only a warning is reported; the exception object is not passed on, and the method
            // returns normally.
            ErrorReporter.getInstance().reportWarningWithStack(
                    false,
                    StringDecryptor.decrypt("")
            );
        }
    }

    public static DownloadAdHandler getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns the same constant used as the log tag throughout this class.
     */
    public static String getTag() {
        return TAG;
    }
}
