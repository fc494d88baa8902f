/*
 * Offers the user the choice to hold a download until Wi-Fi is available. reserveWifiDownload
 * first reports an event. If the setting allows it, the status is reservable, the device is not on
 * Wi-Fi, and either autoInstall is set or no reservation already exists, it stores a
 * DownloadCallback and requests a dialog through TTDelegateActivity. The callbacks sit in static
 * fields and are read back through getPendingAction and getReserveCallback. Confirming starts the
 * Wi-Fi reservation and a retry schedule. Cancelling stops the reservation. Both paths report an
 * event and call the handler.
 */
package com.ss.android.downloadlib.addownload;

import app.listeners.StringDecryptor;

import com.ss.android.downloadad.api.model.AdInfo;
import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.handler.ReserveHandler;
import com.ss.android.downloadlib.addownload.resume.DownloadAction;
import com.ss.android.downloadlib.addownload.resume.DownloadCallback;
import com.ss.android.downloadlib.analytics.SettingUtils;
import com.ss.android.downloadlib.monitor.ErrorReporter;
import com.ss.android.downloadlib.event.EventReporter;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.impls.RetryScheduler;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import org.json.JSONObject;

public class WifiReserveHelper {

    /**
     * Each field holds a single static slot, so a later reservation replaces the callbacks of an
     * earlier one.
     */
    private static DownloadCallback pendingAction;
    private static DownloadAction reserveCallback;

    public static DownloadCallback getPendingAction() {
        return pendingAction;
    }

    public static void setReserveCallback(DownloadAction action) {
        reserveCallback = action;
    }

    public static void setPendingAction(DownloadCallback callback) {
        pendingAction = callback;
    }

    /**
     * Accepts statuses 1 to 5, 7 and 8. Status 6 and every other value are rejected.
     */
    public static boolean isReservableStatus(int status) {
        return status == 1
                || status == 2
                || status == 3
                || status == 4
                || status == 5
                || status == 7
                || status == 8;
    }

    /**
     * Returns true only when a dialog has been requested. It returns false on null input or when
     * any condition fails.
     */
    public static boolean reserveWifiDownload(final DownloadModel2 model, final DownloadInfo downloadInfo, int status, final ReserveHandler handler, final boolean autoInstall, final DownloadAction callback) {
        if (model == null || downloadInfo == null) {
            ErrorReporter.getInstance().reportWarning(StringDecryptor.decrypt(""));
            return false;
        }

        final int downloadId = downloadInfo.getId();
        // Boolean.TRUE.equals on the primitive autoInstall autoboxes it, so it acts like
        // autoInstall itself. The model must be an AdInfo at runtime, or the cast throws
        // ClassCastException.
        boolean isWifiAvailable = Boolean.TRUE.equals(autoInstall) ? SettingUtils.isWifiReserveEnabled((AdInfo) model) : SettingUtils.isWifiReserveAllowed((AdInfo) model);

        JSONObject extra = new JSONObject();
        try {
            // The availability flag is stored as 1 or 0. A JSON failure is only printed, and the
            // event is still sent.
            extra.putOpt(StringDecryptor.decrypt(""), isWifiAvailable ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventReporter.getInstance().sendEventWithExtra(StringDecryptor.decrypt(Boolean.TRUE.equals(autoInstall) ? "" : ""), extra, model);

        if (isWifiAvailable
                && isReservableStatus(status)
                && !DownloadUtils.isWifi(AdDownloadGlobals.getContext())
                && (autoInstall || !downloadInfo.hasPauseReservedOnWifi())
        ) {
            setPendingAction(new DownloadCallback() {
                @Override
                public void onWifiReserved() {
                    // The slot is cleared before any work, so the same callback cannot be fired
                    // twice from it.
                    setPendingAction(null);
                    // The current record is fetched again by id rather than reusing the captured
                    // one. If it no longer exists, no reservation or event happens, but the
                    // handler is still told.
                    DownloadInfo downloadInfo = Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo(downloadId);

                    if (downloadInfo != null) {
                        downloadInfo.startPauseReserveOnWifi();
                        // The reservation is marked before the retry schedule starts, so the
                        // scheduler sees the reserved state.
                        RetryScheduler.getInstance().tryStartScheduleRetry(downloadInfo);

                        if (Boolean.TRUE.equals(autoInstall)) {
                            EventReporter.getInstance().sendAdEvent(StringDecryptor.decrypt(""), model);
                        } else {
                            EventReporter.getInstance().sendEventWithAd(StringDecryptor.decrypt(""), model);
                        }
                    }

                    handler.onHandled(model);
                }

                @Override
                public void onWifiCancelled() {
                    setPendingAction(null);
                    final DownloadInfo downloadInfo = Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo(downloadId);
                    // Stopping the reservation is skipped if the record is gone. The cancel event
                    // and the handler call happen either way.
                    if (downloadInfo != null) {
                        downloadInfo.stopPauseReserveOnWifi();
                    }

                    if (Boolean.TRUE.equals(autoInstall)) {
                        EventReporter.getInstance().sendAdEvent(StringDecryptor.decrypt(""), model);
                    } else {
                        EventReporter.getInstance().sendEventWithAd(StringDecryptor.decrypt(""), model);
                    }
                    handler.onHandled(model);
                }
            });
            // The callback is replaced only when autoInstall is set and a callback was given.
            // Otherwise the previous reserveCallback stays in place.
            if (autoInstall && callback != null) {
                setReserveCallback(new DownloadAction() {
                    @Override
                    public void execute() {
                        // The event is sent before the caller's action runs.
                        EventReporter.getInstance().sendAdEvent(StringDecryptor.decrypt(""), model);
                        callback.execute();
                    }
                });
            }

            // The autoInstall path uses the dialog variant that takes extra text. The other path
            // uses the default dialog.
            if (Boolean.TRUE.equals(autoInstall)) {
                TTDelegateActivity.requestReserveDialogWithText(model, StringDecryptor.decrypt(""));
            } else {
                TTDelegateActivity.requestReserveDialog(model);
            }

            return true;
        }

        return false;
    }


    public static DownloadAction getReserveCallback() {
        return reserveCallback;
    }
}
