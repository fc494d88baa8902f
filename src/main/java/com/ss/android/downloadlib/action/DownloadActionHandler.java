/*
 * Turns the moments of an ad download (start, resume, completion, install and deep-link open
 * attempts) into status checks, and turns each resulting status code into analytics events and
 * sometimes an app-status notification. Several entry points build a JSONObject of extras, send an
 * opening event and call DownloadStatusChecker; when the code is 2 they report it and check again
 * by package name before switching on the final code. Codes 1 and 3 go to handleStatusEvent and
 * handleResumeEvent, which for a fixed set of tags notify app status, either at once or after a
 * ForegroundTimer check chosen by an experiment-config bit. The extras object is changed in place
 * by every helper it is passed to, so later events carry keys that earlier steps added.
 */
package com.ss.android.downloadlib.action;

import app.listeners.StringDecryptor;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.model.DeepLink;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdInfo;
import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.DownloadAdHandler;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.addownload.ComplianceChecker;
import com.ss.android.downloadlib.addownload.model.DownloadModelManager;
import com.ss.android.downloadlib.addownload.model.DownloadStatusResult;
import com.ss.android.downloadlib.addownload.model.DownloadTaskInfo;
import com.ss.android.downloadlib.analytics.DownloadStatusChecker;
import com.ss.android.downloadlib.analytics.EventJsonHelper;
import com.ss.android.downloadlib.analytics.IntentUtils;
import com.ss.android.downloadlib.analytics.Logger2;
import com.ss.android.downloadlib.event.EventReporter;
import com.ss.android.downloadlib.event.EventStore;
import com.ss.android.downloadlib.monitor.ErrorReporter;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

public class DownloadActionHandler {

    /**
     * Tag passed to every Logger2 debug call in handleDownloadStart.
     */
    private static final String logTag = "";

    /**
     * Reports the start, checks status first by the model's deep link and then by package name,
     * and dispatches on the final code; it returns nothing, so its outcome is visible only through
     * the events it sends.
     */
    public static void startDownload(@NonNull DownloadModel2 model) {
        String deepLink = model.getDeepLinkUrl();

        JSONObject extraInfo = EventJsonHelper.putModelInfo(new JSONObject(), model);

        IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), extraInfo, model);
        // The first check is keyed on the deep link URL, which may be empty; a result of 2 moves
        // the check to the package name below.
        DownloadStatusResult statusResult = DownloadStatusChecker.check(deepLink, model);
        // Status 2: retry the check by package name
        if (statusResult.getStatusCode() == 2) {
            // The code-2 result is reported only when a deep link was present; with an empty link
            // the flow goes straight to the package check without that event.
            if (!TextUtils.isEmpty(deepLink)) {
                sendResumeEvent(StringDecryptor.decrypt(""), statusResult, extraInfo, model);
            }
            statusResult = DownloadStatusChecker.check(AdDownloadGlobals.getContext(), model.getPackageName(), model);
        }
        // Any code other than 1, 3 or 4, including a second 2 from the package check, ends up in
        // the default branch and is reported as info to ErrorReporter.
        switch (statusResult.getStatusCode()) {
            default:
                ErrorReporter.getInstance().reportInfo(StringDecryptor.decrypt(""));
                break;
            case 3:
                handleResumeEvent(StringDecryptor.decrypt(""), extraInfo, model);
                break;
            case 1:
                handleStatusEvent(StringDecryptor.decrypt(""), extraInfo, model);
                break;
            case 4:
                sendStatusEvent(StringDecryptor.decrypt(""), statusResult, extraInfo, model);
                break;
        }

    }


    /**
     * Builds a tag from the status name and a fixed suffix, then acts on code 5 by starting
     * download handling and on code 6 by sending an event with the sub-code and model type; every
     * other code does nothing.
     */
    public static void handleFunnelStatus(DownloadStatusResult statusResult, DownloadTaskInfo downloadTaskInfo, boolean fromIntent) {
        String tagName = IntentUtils.joinNonNull(new String[]{statusResult.getName(), StringDecryptor.decrypt("")});
        JSONObject extraInfo = new JSONObject();
        IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        switch (statusResult.getStatusCode()) {
            case 5:
                handleDownloadStart(tagName, extraInfo, downloadTaskInfo, fromIntent);
                break;
            case 6:
                IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), statusResult.getSubCode());
                IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), downloadTaskInfo.getModelType());
                EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), extraInfo, downloadTaskInfo);
                break;
        }
    }

    /**
     * Adds the tag, sub-code and model type to the caller's extras and sends one event; because
     * the object is changed in place, the caller's later events still carry these keys.
     */
    public static void sendStatusEvent(String tagName, @NonNull DownloadStatusResult statusResult, @NonNull JSONObject extraInfo, @NonNull AdInfo adInfo) {
        IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), tagName);
        IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), statusResult.getSubCode());
        IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), adInfo.getModelType());
        EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), extraInfo, adInfo);
    }

    /**
     * Records that a download started: it sends events, notifies app status (directly or after a
     * foreground check), then stores a model for the package with fixed status values and hands it
     * to DownloadAdHandler.
     */
    public static void handleDownloadStart(String tagName, @Nullable JSONObject extraInfo, DownloadTaskInfo downloadTaskInfo, boolean fromIntent) {
        try {
            // A null extras object is replaced so that the putValue calls and the timer callback
            // below always have a target.
            if (extraInfo == null) extraInfo = new JSONObject();
            IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), tagName);
            IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), downloadTaskInfo.getModelType());
            // Callers reached from a status re-check pass false here, so the opening event is sent
            // only once per start.
            if (fromIntent) {
                EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), extraInfo, downloadTaskInfo);
            }
            // The timer callback needs an effectively final reference, and extraInfo is reassigned
            // above, so a final copy is taken.
            JSONObject finalExtraInfo = extraInfo;
            // Bit 4 of this experiment value picks the deferred path; for example, a value of 5
            // (binary 101) takes the timer branch, while 3 (binary 011) notifies directly.
            if ((AdDownloadGlobals.getExperimentConfig().optInt(StringDecryptor.decrypt("")) & 4) != 0) {
                ForegroundTimer.getInstance().scheduleCheckFromConfig(new ForegroundListener() {
                    @Override
                    public void onCheckResult(boolean immediately) {
                        // When the check does not fire immediately and the tag is not the one
                        // excluded here, the package is checked again through a package URI; a
                        // code 5 then reenters handleDownloadStart with fromIntent false.
                        boolean installBeforeTimer = !immediately && !StringDecryptor.decrypt("").equals(tagName);
                        if (installBeforeTimer) {
                            DownloadStatusResult statusResult = DownloadStatusChecker.check(AdDownloadGlobals.getContext(), Uri.parse(StringDecryptor.decrypt("") + downloadTaskInfo.getPackageName()));
                            handleFunnelStatus(statusResult, downloadTaskInfo, false);
                        }
                        // Which event name is sent depends on whether the foreground check fired
                        // immediately.
                        EventReporter.getInstance().sendEventWithExtra(StringDecryptor.decrypt(immediately ? "" : ""),
                                finalExtraInfo, downloadTaskInfo);
                        // Only an immediate result notifies the download service, and it always
                        // passes status 2.
                        if (immediately) {
                            AdDownloadGlobals.getDownloadService().notifyAppStatus(AdDownloadGlobals.getContext(),
                                    downloadTaskInfo.model,
                                    downloadTaskInfo.eventConfig,
                                    downloadTaskInfo.controller,
                                    downloadTaskInfo.model.getPackageName(),
                                    2);
                        }
                    }
                });
            } else {
                // Without the experiment bit, the download config is notified at once with the tag
                // name instead of a numeric status.
                AdDownloadGlobals.getDownloadConfig().notifyAppStatus(AdDownloadGlobals.getContext(),
                        downloadTaskInfo.model,
                        downloadTaskInfo.eventConfig,
                        downloadTaskInfo.controller,
                        downloadTaskInfo.model.getPackageName(),
                        tagName);
            }

            // An existing model for the same package is reused; otherwise one is built from the
            // task's model, controller and event config.
            DownloadModel2 downloadModel = DownloadModelManager.getInstance().findByPackage(downloadTaskInfo.model.getPackageName());
            if (downloadModel != null) {
                Logger2.getInstance().logDebug(logTag, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            } else {
                Logger2.getInstance().logDebug(logTag, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                downloadModel = new DownloadModel2(downloadTaskInfo.model, downloadTaskInfo.controller, downloadTaskInfo.eventConfig);
            }

            // These fixed values are written whether the model was found or newly built, so an
            // earlier state of a reused model is overwritten.
            downloadModel.setStatus(2);
            downloadModel.setStartTime(System.currentTimeMillis());
            downloadModel.setDownloadType(4);
            downloadModel.setStatusCode(2);
            // The model is saved before DownloadAdHandler sees it, so a later isNotDownloading
            // check for its id returns false.
            DownloadModelManager.getInstance().saveModel(downloadModel);
            Logger2.getInstance().logDebug(logTag, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            DownloadAdHandler.getInstance().handleAdEvent(downloadTaskInfo, downloadModel);
        } catch (Exception e) {
            ErrorReporter.getInstance().reportException(e, StringDecryptor.decrypt(""));
        }
    }

    /**
     * Returns true when DownloadModelManager has no model stored under this id.
     */
    public static boolean isNotDownloading(long downloadId) {
        DownloadModel2 modelById = DownloadModelManager.getInstance().findById(downloadId);
        return modelById == null;
    }


    /**
     * Tries to open the app through the task's deep link, falling back to a package check, and
     * returns true only when the final code is 1 or 3.
     */
    public static boolean tryOpenDeepLink(@NonNull DownloadTaskInfo downloadTaskInfo) {

        DeepLink deepLink = downloadTaskInfo.model.getDeepLink();
        String openUrl = deepLink == null ? null : deepLink.getOpenUrl();
        JSONObject extraInfo = EventJsonHelper.putModelInfo(new JSONObject(), downloadTaskInfo);
        IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), extraInfo, downloadTaskInfo);

        DownloadStatusResult statusResult = DownloadStatusChecker.check(openUrl, downloadTaskInfo);
        if (statusResult.getStatusCode() == 2) {
            if (!TextUtils.isEmpty(openUrl)) {
                sendResumeEvent(StringDecryptor.decrypt(""), statusResult, extraInfo, downloadTaskInfo);
            }
            statusResult = DownloadStatusChecker.check(AdDownloadGlobals.getContext(), downloadTaskInfo.model.getPackageName(), downloadTaskInfo);
        }
        boolean isWakeApp = false;
        // The wake-app path needs both no stored model for this id and an experiment value of
        // exactly 1; it marks AdDownloadModel instances with funnel type 4 and sends a click event
        // of type 0.
        if (isNotDownloading(downloadTaskInfo.id) && AdDownloadGlobals.getExperimentConfig().optInt(StringDecryptor.decrypt("")) == 1) {
            isWakeApp = true;
            if (downloadTaskInfo.model instanceof AdDownloadModel)
                ((AdDownloadModel) downloadTaskInfo.model).setFunnelType(4);
            EventReporter.getInstance().sendClickEvent(downloadTaskInfo.id, 0);
        }


        switch (statusResult.getStatusCode()) {
            case 1:
                handleStatusEvent(StringDecryptor.decrypt(""), extraInfo, downloadTaskInfo);
                // A type-2 click is sent only off the wake-app path and only when mode 1 is on
                // with no recorded event for this id and log extra, or when mode 2 is on; && binds
                // tighter than ||.
                if (!isWakeApp && (EventStore.getInstance().isMode1Enabled() && !EventStore.getInstance().hasEvent(downloadTaskInfo.id, downloadTaskInfo.model.getLogExtra()) || EventStore.getInstance().isMode2Enabled())) {
                    EventReporter.getInstance().sendClickEvent(downloadTaskInfo.id, 2);
                }
                return true;
            case 3:
                handleResumeEvent(StringDecryptor.decrypt(""), extraInfo, downloadTaskInfo);
                if (!isWakeApp && (EventStore.getInstance().isMode1Enabled() && !EventStore.getInstance().hasEvent(downloadTaskInfo.id, downloadTaskInfo.model.getLogExtra()) || EventStore.getInstance().isMode2Enabled())) {
                    EventReporter.getInstance().sendClickEvent(downloadTaskInfo.id, 2);
                }
                return true;
            default:
                ErrorReporter.getInstance().reportInfo(StringDecryptor.decrypt(""));
                break;
            // Code 4 sends its status event but still lets the method return false.
            case 4:
                sendStatusEvent(StringDecryptor.decrypt(""), statusResult, extraInfo, downloadTaskInfo);
                break;
        }
        return false;
    }


    /**
     * Checks the task's package and returns true only for codes 5 and 7; code 6 and every other
     * code return false, and the caller's type is passed through to the click event.
     */
    public static boolean tryInstallDeepLink(@NonNull DownloadTaskInfo downloadTaskInfo, int type) {
        JSONObject extraInfo = new JSONObject();
        IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), downloadTaskInfo.getModelType());
        EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), extraInfo, downloadTaskInfo);
        DownloadStatusResult statusResult = DownloadStatusChecker.check(AdDownloadGlobals.getContext(), downloadTaskInfo, downloadTaskInfo.model.getPackageName());
        // The tag passed on joins the status name with a fixed suffix, as handleFunnelStatus does.
        String tagName = IntentUtils.joinNonNull(new String[]{statusResult.getName(), StringDecryptor.decrypt("")});
        switch (statusResult.getStatusCode()) {
            case 6:
                IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), statusResult.getSubCode());
                IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), downloadTaskInfo.getModelType());
                EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), extraInfo, downloadTaskInfo);
                return false;
            case 5:
                // fromIntent is true here, so handleDownloadStart sends its opening event.
                handleDownloadStart(tagName, extraInfo, downloadTaskInfo, true);
                // falls through to report the click
            case 7:
                EventReporter.getInstance().sendClickEvent(downloadTaskInfo.id, type);
                return true;
        }
        return false;
    }

    /**
     * Handles a finished download through its deep link; returns true only when the status code is
     * 1 or 3.
     */
    public static boolean tryHandleDownloadComplete(String deepLink, @NonNull DownloadModel2 downloadAdModel) {
        // Returns false without any event when the compliance info is rejected, or when both the
        // model's deep link and the passed-in link are empty.
        if (!ComplianceChecker.isAllowed(downloadAdModel.getComplianceInfo())) return false;
        if (TextUtils.isEmpty(downloadAdModel.getDeepLinkUrl()) && TextUtils.isEmpty(deepLink))
            return false;
        // The download's notification is cancelled before any status check, so it is gone even
        // when the method then returns false.
        DownloadNotificationManager.getInstance().cancelNotification(downloadAdModel.getDownloadId());
        JSONObject extraInfo = new JSONObject();
        EventJsonHelper.putModelInfo(extraInfo, downloadAdModel);
        IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        // This event is sent without the extras; the key put just above travels only with the
        // events sent from the switch.
        EventReporter.getInstance().sendAdEvent(StringDecryptor.decrypt(""), downloadAdModel);
        // The check uses the model's own deep link, so the deepLink parameter only affects the
        // emptiness test above.
        DownloadStatusResult statusResult = DownloadStatusChecker.check(downloadAdModel, downloadAdModel.getDeepLinkUrl(), downloadAdModel.getPackageName());

        // Unlike the other entry points, code 2 is reported and returned as false here, with no
        // second check by package name.
        switch (statusResult.getStatusCode()) {
            case 4:
                sendStatusEvent(StringDecryptor.decrypt(""), statusResult, extraInfo, downloadAdModel);
                return false;
            case 1:
                handleStatusEvent(StringDecryptor.decrypt(""), extraInfo, downloadAdModel);
                return true;
            case 3:
                handleResumeEvent(StringDecryptor.decrypt(""), extraInfo, downloadAdModel);
                return true;
            case 2:
                sendResumeEvent(StringDecryptor.decrypt(""), statusResult, extraInfo, downloadAdModel);
                return false;
        }
        return false;
    }

    /**
     * Reacts to a resumed download; a null model returns at once.
     */
    public static void handleDownloadResume(DownloadModel2 downloadAdModel) {
        if (downloadAdModel == null) return;
        // The global setting must equal 1 for the deep link to be used; otherwise the first check
        // runs with a null link, and a code-2 result goes straight to the package check without
        // its event.
        boolean needWakeUpApp = DownloadSetting.obtainGlobal().optInt(StringDecryptor.decrypt("")) == 1;
        String deepLinkUrl = null;
        if (needWakeUpApp) {
            deepLinkUrl = downloadAdModel.getDeepLinkUrl();
        }
        JSONObject extraInfo = EventJsonHelper.putModelInfo(new JSONObject(), downloadAdModel);
        IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), extraInfo, downloadAdModel);
        DownloadStatusResult statusResult = DownloadStatusChecker.check(deepLinkUrl, downloadAdModel);
        if (statusResult.getStatusCode() == 2) {
            if (!TextUtils.isEmpty(deepLinkUrl)) {
                sendResumeEvent(StringDecryptor.decrypt(""), statusResult, extraInfo, downloadAdModel);
            }
            statusResult = DownloadStatusChecker.check(AdDownloadGlobals.getContext(), downloadAdModel.getPackageName(), downloadAdModel);
        }
        // Dispatch matches startDownload: codes 1, 3 and 4 send their events and anything else is
        // reported as info.
        switch (statusResult.getStatusCode()) {
            default:
                ErrorReporter.getInstance().reportInfo(StringDecryptor.decrypt(""));
                break;
            case 3:
                handleResumeEvent(StringDecryptor.decrypt(""), extraInfo, downloadAdModel);
                break;
            case 1:
                handleStatusEvent(StringDecryptor.decrypt(""), extraInfo, downloadAdModel);
                break;
            case 4:
                sendStatusEvent(StringDecryptor.decrypt(""), statusResult, extraInfo, downloadAdModel);
                break;
        }
    }

    /**
     * Writes the same three fields as sendStatusEvent into the shared extras, but with its own key
     * and event strings.
     */
    public static void sendResumeEvent(String tagName, @NonNull DownloadStatusResult statusResult, @NonNull JSONObject extraInfo, @NonNull AdInfo adInfo) {
        IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), tagName);
        IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), statusResult.getSubCode());
        IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), adInfo.getModelType());
        EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), extraInfo, adInfo);
    }

    /**
     * Sends the tag's event and, for one of four accepted tags, notifies app status either right
     * away or after a foreground check.
     */
    public static void handleResumeEvent(String tagName, @NonNull JSONObject extraInfo, @NonNull AdInfo adInfo) {
        IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), tagName);
        IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), adInfo.getModelType());
        EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), extraInfo, adInfo);
        // Only a fixed set of tags triggers the follow-up action; each hash bucket is confirmed with equals
        boolean knownTag;
        switch (tagName.hashCode()) {
            case -1282070764:
                knownTag = tagName.equals(StringDecryptor.decrypt(""));
                break;
            case -441514770:
                knownTag = tagName.equals(StringDecryptor.decrypt(""));
                break;
            case -185950114:
                knownTag = tagName.equals(StringDecryptor.decrypt(""));
                break;
            case 368401333:
                knownTag = tagName.equals(StringDecryptor.decrypt(""));
                break;
            default:
                knownTag = false;
                break;
        }
        if (knownTag) {
            // Bit 1 of the experiment value picks the deferred path; the extras are marked with 1
            // before scheduling, so the callback's event carries that mark.
            if ((AdDownloadGlobals.getExperimentConfig().optInt(StringDecryptor.decrypt("")) & 1) != 0) {
                IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), 1);
                ForegroundTimer.getInstance().scheduleCheck(new ForegroundListener() {
                    @Override
                    public void onCheckResult(boolean immediately) {
                        // The callback sends the extras object itself, not a copy, so keys added
                        // after scheduling and before the callback runs are included.
                        EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(immediately ? "" : ""), extraInfo, adInfo);
                        if (immediately) {
                            // On an immediate result the download service is notified with status
                            // 0, using the id, download type, source and package from adInfo.
                            AdDownloadGlobals.getDownloadService().notifyAppStatus(AdDownloadGlobals.getContext(),
                                    adInfo.getId(),
                                    adInfo.getDownloadType(),
                                    adInfo.getSource(),
                                    adInfo.getPackageName(),
                                    0);
                        }
                    }
                });
            } else {
                // Without the bit, the download config is notified at once with the tag name.
                AdDownloadGlobals.getDownloadConfig().notifyAppStatus(AdDownloadGlobals.getContext(),
                        adInfo.getId(),
                        adInfo.getDownloadType(),
                        adInfo.getSource(),
                        adInfo.getPackageName(),
                        tagName);
            }
        }
    }

    /**
     * Works like handleResumeEvent but accepts a different set of four tags before notifying app
     * status.
     */
    public static void handleStatusEvent(String tagName, @NonNull JSONObject extraInfo, @NonNull AdInfo adInfo) {
        IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), tagName);
        IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), adInfo.getModelType());
        EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), extraInfo, adInfo);

        // Only a fixed set of tags triggers the follow-up action; each hash bucket is confirmed with equals
        boolean knownTag;
        switch (tagName.hashCode()) {
            case -1721882089:
                knownTag = tagName.equals(StringDecryptor.decrypt(""));
                break;
            case -1374618233:
                knownTag = tagName.equals(StringDecryptor.decrypt(""));
                break;
            case -129544387:
                knownTag = tagName.equals(StringDecryptor.decrypt(""));
                break;
            case 829750366:
                knownTag = tagName.equals(StringDecryptor.decrypt(""));
                break;
            default:
                knownTag = false;
                break;
        }
        if (knownTag) {
            if ((AdDownloadGlobals.getExperimentConfig().optInt(StringDecryptor.decrypt("")) & 1) != 0) {
                IntentUtils.putValue(extraInfo, StringDecryptor.decrypt(""), 1);
                ForegroundTimer.getInstance().scheduleCheck(new ForegroundListener() {
                    @Override
                    public void onCheckResult(boolean immediately) {
                        EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(immediately ? "" : ""), extraInfo, adInfo);
                        if (immediately) {
                            AdDownloadGlobals.getDownloadService().notifyAppStatus(AdDownloadGlobals.getContext(),
                                    adInfo.getId(),
                                    adInfo.getDownloadType(),
                                    adInfo.getSource(),
                                    adInfo.getPackageName(),
                                    0
                            );
                        }
                    }
                });
            } else {
                AdDownloadGlobals.getDownloadConfig().notifyAppStatus(AdDownloadGlobals.getContext(),
                        adInfo.getId(),
                        adInfo.getDownloadType(),
                        adInfo.getSource(),
                        adInfo.getPackageName(),
                        tagName);
            }
        }
    }
}
