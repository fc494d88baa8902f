/*
 * Builds analytics events for ad downloads and hands them to the globally registered download
 * listener. Each sending entry point resolves an AdInfo (a DownloadModel2 looked up by id or
 * DownloadInfo, or a DownloadTaskInfo) and fills an extra JSONObject. Unless it returns early, it
 * then ends in sendEvent, either directly or through sendLabeledEventWithExtra. sendEvent adds
 * device and ad fields from buildEventJson, builds a DownloadEventModel and dispatches it. Error
 * and progress events share the model's eventSent flag, which only the error path sets and
 * persists through DownloadModelStore. Click events may also record a row in EventStore.
 */
package com.ss.android.downloadlib.event;

import app.listeners.StringDecryptor;

import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DownloadEventModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdInfo;
import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.AdDownloadManager;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.addownload.model.DownloadModelManager;
import com.ss.android.downloadlib.addownload.model.DownloadModelStore;
import com.ss.android.downloadlib.addownload.model.DownloadTaskInfo;
import com.ss.android.downloadlib.analytics.EventJsonHelper;
import com.ss.android.downloadlib.analytics.IntentUtils;
import com.ss.android.downloadlib.monitor.ErrorReporter;
import com.ss.android.socialbase.appdownloader.environment.RomUtils;
import com.ss.android.socialbase.appdownloader.notification.InstallResultHandler;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    /**
     * The single instance is created by InstanceHolder's static initializer, so no locking is
     * needed here.
     */
    public static EventReporter getInstance() {
        return InstanceHolder.getInstance();
    }

    private EventReporter() {

    }

    /**
     * Any exception is reported and the partly filled object is still returned, so the event goes
     * out with whatever fields were added before the failure. putOpt does nothing for a null
     * value, so a missing package or app name leaves that key out instead of writing null.
     */
    private JSONObject buildEventJson(AdInfo adInfo) {
        JSONObject eventJson = new JSONObject();
        try {
            IntentUtils.merge(adInfo.getBaseInfo(), eventJson);
            IntentUtils.merge(adInfo.getExtraInfo(), eventJson);
            eventJson.putOpt(StringDecryptor.decrypt(""), adInfo.getPackageName());
            eventJson.putOpt(StringDecryptor.decrypt(""), adInfo.getAppName());
            eventJson.putOpt(StringDecryptor.decrypt(""), Build.VERSION.SDK_INT);
            eventJson.putOpt(StringDecryptor.decrypt(""), RomUtils.getRomName());
            eventJson.putOpt(StringDecryptor.decrypt(""), RomUtils.getRomValue());
            eventJson.putOpt(StringDecryptor.decrypt(""), 1);
            eventJson.putOpt(StringDecryptor.decrypt(""), adInfo.getModelType());
            // Local app info is added only for model type 2, and device info only when RomUtils
            // flags the device.
            if (adInfo.getModelType() == 2) {
                EventJsonHelper.putLocalAppInfo(eventJson, adInfo);
            }
            if (RomUtils.isDeviceFlagged()) {
                EventJsonHelper.putDeviceInfo(eventJson);
            }
        } catch (Exception e) {
            AdDownloadGlobals.getExceptionReporter().reportError(e, StringDecryptor.decrypt(""));
        }
        return eventJson;
    }

    /**
     * Example of the fallbacks: sendLabeledEventWithExtra passes 0 and 0, so the event carries
     * adInfo's own model id and version 2. sendActionEvent passes version 1, which is kept because
     * it is above 0.
     */
    private void sendEvent(String tag, String label, JSONObject extraJson, long modelId, int version, AdInfo adInfo) {
        // A null AdInfo only produces a warning and no event.
        if (adInfo == null) {
            ErrorReporter.getInstance().reportWarning(StringDecryptor.decrypt(""));
            return;
        }
        // Invalid task infos are only reported, never dispatched
        if (adInfo instanceof DownloadTaskInfo && ((DownloadTaskInfo) adInfo).isInvalid()) {
            ErrorReporter.getInstance().reportWarning(StringDecryptor.decrypt(""));
            return;
        }
        try {
            // The tag is joined from the caller's tag, adInfo's event tag and a fixed suffix. The
            // extra JSON combines buildEventJson's fields with the caller's object. A failure
            // while building or dispatching is reported, not thrown to the caller.
            dispatchModel(new DownloadEventModel.Builder()
                    .setTag(IntentUtils.joinStrings(new String[]{tag, adInfo.getEventTag(), StringDecryptor.decrypt("")}))
                    .setLabel(label)
                    .setExtraValue(adInfo.getExtraValue())
                    .setSourceType(adInfo.getSourceType())
                    .setDeepLink(adInfo.getDeepLink())
                    .setModelId(modelId <= 0 ? adInfo.getModelId() : modelId)
                    .setTitle(adInfo.getTitle())
                    .setEnableFlag(adInfo.getEnableFlag())
                    .setExtraJson(IntentUtils.mergeAll(new JSONObject[]{buildEventJson(adInfo), extraJson}))
                    .setSourceTag(adInfo.getSourceTag())
                    .setLayer(adInfo.getLayer())
                    .setVersion(version <= 0 ? 2 : version)
                    .setClickType(adInfo.getClickType())
                    .build());
        } catch (Exception e) {
            ErrorReporter.getInstance().reportError(e, StringDecryptor.decrypt(""));
        }

    }

    /**
     * With no listener registered, the event is dropped without any report. The model's sync flag
     * decides between onEvent and onEventAsync.
     */
    private void dispatchModel(DownloadEventModel model) {
        if (AdDownloadGlobals.getDownloadListener() == null) {
            return;
        }
        if (model.isSync()) {
            AdDownloadGlobals.getDownloadListener().onEvent(model);
        } else {
            AdDownloadGlobals.getDownloadListener().onEventAsync(model);
        }
    }

    /**
     * This does not look up an existing task: it wraps the given model, config and controller in a
     * new DownloadTaskInfo keyed by the model's id.
     */
    public void sendEventWithConfig(String tag, @NonNull DownloadModel downloadModel, @NonNull DownloadEventConfig eventConfig, @NonNull DownloadController controller) {
        sendAdEvent(tag, new DownloadTaskInfo(downloadModel.getId(), downloadModel, eventConfig, controller));
    }

    /**
     * The int argument is passed as sendEvent's modelId, so a value of 0 or less falls back to the
     * task's own model id. The version argument is 0, so the event gets version 2.
     */
    public void sendEventWithType(String tag, int version, DownloadTaskInfo taskInfo) {
        sendEvent(null, tag, null, version, 0, taskInfo);
    }

    /**
     * Because this goes through sendEventWithExtra, the tag is stored as a field of the extra JSON
     * rather than used as the event's tag.
     */
    public void sendEventWithAd(String tag, AdInfo adInfo) {
        sendEventWithExtra(tag, (JSONObject) null, adInfo);
    }


    /**
     * A DownloadModel2 registered under the id takes precedence. Otherwise the task info is used,
     * and if it is invalid, sendEvent only warns.
     */
    public void sendEventById(String tag, long id) {
        DownloadModel2 adDownloadModel = DownloadModelManager.getInstance().findModelById(id);
        if (adDownloadModel != null) {
            sendAdEvent(tag, adDownloadModel);
        } else {
            DownloadTaskInfo taskInfo = DownloadModelManager.getInstance().getTaskInfo(id);
            sendAdEvent(tag, taskInfo);
        }
    }


    public void sendLabeledEvent(String tag, String label, AdInfo adInfo) {
        sendLabeledEventWithExtra(tag, label, null, adInfo);
    }

    /**
     * The argument named tag becomes the event label with a null tag, so the event's own tag comes
     * only from adInfo's event tag and the fixed suffix added in sendEvent.
     */
    public void sendAdEvent(String tag, AdInfo adInfo) {
        sendLabeledEvent(null, tag, adInfo);
    }

    /**
     * The caller's tag goes under a fixed key, and the event itself uses a fixed tag and label.
     * All events sent through here share one name and differ only by that field and the merged
     * extras.
     */
    public void sendEventWithExtra(String tag, JSONObject extraJson, AdInfo adInfo) {
        JSONObject eventJson = new JSONObject();
        IntentUtils.putValue(eventJson, StringDecryptor.decrypt(""), tag);
        sendLabeledEventWithExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), IntentUtils.merge(extraJson, eventJson), adInfo);
    }

    public void sendLabeledEventWithExtra(String tag, String label, JSONObject extraJson, AdInfo adInfo) {
        sendEvent(tag, label, extraJson, 0, 0, adInfo);
    }

    /**
     * Unlike sendEventById, the fallback task info is checked for validity here, so an invalid one
     * stops before any JSON is built.
     */
    public void sendEventWithExtraById(String tag, JSONObject extraJson, long id) {
        DownloadModel2 adDownloadModel = DownloadModelManager.getInstance().findModelById(id);
        if (adDownloadModel != null) {
            sendEventWithExtra(tag, extraJson, adDownloadModel);
        } else {
            DownloadTaskInfo taskInfo = DownloadModelManager.getInstance().getTaskInfo(id);
            if (taskInfo.isInvalid()) {
                ErrorReporter.getInstance().reportWarning(StringDecryptor.decrypt(""));
                return;
            }
            sendEventWithExtra(tag, extraJson, taskInfo);
        }
    }


    /**
     * The type selects the label and the fields added. 2 uses the click-start label with download
     * info, 3 the pause label with the download result, 4 the continue label with basic info, 5
     * the install label with setting and storage info, and 1 the storage-deny label. Any other
     * type leaves the label null but still sends the funnel stage with version 1.
     */
    public void sendActionEvent(long adId, int type, DownloadInfo downloadInfo) {
        DownloadTaskInfo taskInfo = DownloadModelManager.getInstance().getTaskInfo(adId);
        if (taskInfo.isInvalid()) {
            ErrorReporter.getInstance().reportWarning(StringDecryptor.decrypt(""));
            return;
        }
        String label = null;
        JSONObject extraJson = new JSONObject();
        IntentUtils.putValue(extraJson, StringDecryptor.decrypt(""), taskInfo.getFunnelStage());
        switch (type) {
            case 2:
                label = IntentUtils.joinStrings(new String[]{taskInfo.eventConfig.getClickStartLabel(), StringDecryptor.decrypt("")});
                EventJsonHelper.putDownloadInfo(downloadInfo, extraJson);
                break;
            case 3:
                label = IntentUtils.joinStrings(new String[]{taskInfo.eventConfig.getClickPauseLabel(), StringDecryptor.decrypt("")});
                EventJsonHelper.putDownloadResult(downloadInfo, extraJson);
                break;
            case 4:
                label = IntentUtils.joinStrings(new String[]{taskInfo.eventConfig.getClickContinueLabel(), StringDecryptor.decrypt("")});
                EventJsonHelper.putDownloadBasicInfo(downloadInfo, extraJson);
                break;
            case 5:
                // Only type 5 checks downloadInfo for null itself. Any Throwable from filling
                // settings or storage is swallowed, so the install event is still sent with
                // whatever fields were added.
                if (downloadInfo != null) {
                    try {
                        EventJsonHelper.putSettingInfo(extraJson, downloadInfo.getId());
                        AdDownloadManager.fillStorageInfo(extraJson, downloadInfo);
                    } catch (Throwable e) {
                    }
                }
                label = IntentUtils.joinStrings(new String[]{taskInfo.eventConfig.getClickInstallLabel(), StringDecryptor.decrypt("")});
                break;
            case 1:
                label = IntentUtils.joinStrings(new String[]{taskInfo.eventConfig.getStorageDenyLabel(), StringDecryptor.decrypt("")});
                break;
        }
        sendEvent(null, label, extraJson, 0, 1, taskInfo);
    }

    /**
     * Passes no DownloadInfo, so type 5 skips its setting and storage fields.
     */
    public void sendActionEventById(long adId, int type) {
        sendActionEvent(adId, type, null);
    }

    /**
     * There is no validity check here; an invalid task info is stopped and warned about in
     * sendEvent. Error code and message are added only when an exception is given. A JSON failure
     * is printed and the event is still sent.
     */
    public void sendExceptionEvent(long id, BaseException baseException) {
        DownloadTaskInfo taskInfo = DownloadModelManager.getInstance().getTaskInfo(id);
        JSONObject extraJson = new JSONObject();
        try {
            extraJson.putOpt(StringDecryptor.decrypt(""), 0);
            if (baseException != null) {
                extraJson.putOpt(StringDecryptor.decrypt(""), baseException.getErrorCode());
                extraJson.putOpt(StringDecryptor.decrypt(""), baseException.getErrorMessage());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendAdEventWithExtra(StringDecryptor.decrypt(""), extraJson, taskInfo);
    }

    /**
     * Returns without any event when the model has no quick-app model. Before sending, an
     * AdDownloadModel has its funnel type set to 3, which changes the shared model for later
     * events. isShow selects which of two fixed tags is used.
     */
    public void sendQuickAppEvent(long adId, boolean isShow, int type) {
        DownloadTaskInfo taskInfo = DownloadModelManager.getInstance().getTaskInfo(adId);
        if (taskInfo.isInvalid()) {
            ErrorReporter.getInstance().reportWarning(StringDecryptor.decrypt(""));
            return;
        }
        if (taskInfo.model.getQuickAppModel() == null) {
            return;
        }
        DownloadModel model = taskInfo.model;
        if (model instanceof AdDownloadModel) {
            ((AdDownloadModel) model).setFunnelType(3);
        }
        JSONObject extraJson = new JSONObject();
        try {
            extraJson.putOpt(StringDecryptor.decrypt(""), type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendAdEventWithExtra(StringDecryptor.decrypt(isShow ? "" : ""), extraJson, taskInfo);
    }

    /**
     * The tag argument is used as the event label, with a null caller tag.
     */
    public void sendAdEventWithExtra(String tag, JSONObject extraJson, AdInfo adInfo) {
        sendLabeledEventWithExtra(null, tag, extraJson, adInfo);
    }

    /**
     * The start time is set on the model before sending and then persisted, so later events and
     * restarts see it. If anything in the block throws, the rest of the block, including the send
     * and the save, is skipped. A DownloadInfo with no matching model sends nothing.
     */
    public void sendStartEvent(DownloadInfo downloadInfo) {
        DownloadModel2 model = DownloadModelManager.getInstance().findModel(downloadInfo);
        if (model == null) {
            return;
        }

        JSONObject extra = new JSONObject();
        try {
            EventJsonHelper.putDownloadBasicInfo(downloadInfo, extra);
            model.setStartTime(System.currentTimeMillis());
            sendLabeledEventWithExtra(model.getEventTag(), StringDecryptor.decrypt(""), extra, model);
            DownloadModelStore.getInstance().saveModel(model);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * At most one error event per model: once eventSent is set, later error and progress events
     * for that model return here. The exception's code and message are also copied into the model
     * before it is saved.
     */
    public void sendDownloadErrorEvent(DownloadInfo downloadInfo, BaseException baseException) {
        if (downloadInfo == null) {
            return;
        }
        DownloadModel2 model = DownloadModelManager.getInstance().findModel(downloadInfo);
        if (model == null){
            ErrorReporter.getInstance().reportWarning(StringDecryptor.decrypt(""));
            return;
        }

        if (model.eventSent.get()) {
            return;
        }

        JSONObject extra = new JSONObject();
        try {
            EventJsonHelper.putDownloadBasicInfo(downloadInfo, extra);
            AdDownloadManager.fillDownloadInfo(extra, downloadInfo);
            if (baseException != null) {
                extra.putOpt(StringDecryptor.decrypt(""), baseException.getErrorCode());
                extra.putOpt(StringDecryptor.decrypt(""), baseException.getErrorMessage());
                model.setErrorCode(baseException.getErrorCode());
                model.setErrorMessage(baseException.getErrorMessage());
            }
            // The sent flag is set only if every field before it was added without an exception.
            // After a JSON failure the event is still sent and the model saved with partial
            // fields.
            model.markEventSent();
            extra.put(StringDecryptor.decrypt(""), model.getDownloadStatus());
            // The ratio is added only when the total size is known, which avoids dividing by zero.
            // For example, 25 of 100 bytes gives 0.25.
            if (downloadInfo.getTotalBytes() > 0) {
                extra.put(StringDecryptor.decrypt(""), ((double)downloadInfo.getCurBytes()) / downloadInfo.getTotalBytes());
            }
            // Flags in these events use 1 for true and 2 for false, never 0.
            extra.put(StringDecryptor.decrypt(""), model.active.get() ? 1 : 2);
            EventJsonHelper.putDownloadModelFields(model, extra);
            extra.put(StringDecryptor.decrypt(""), model.isInstalled() ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendLabeledEventWithExtra(model.getEventTag(), StringDecryptor.decrypt(""), extra, model);
        DownloadModelStore.getInstance().saveModel(model);
    }

    /**
     * Shares the eventSent gate with the error path but never sets it or saves the model. An
     * unknown model is skipped here without a warning.
     */
    public void sendProgressEvent(DownloadInfo downloadInfo, BaseException baseException) {
        if (downloadInfo == null) {
            return;
        }
        DownloadModel2 model = DownloadModelManager.getInstance().findModel(downloadInfo);
        if (model == null){
            return;
        }
        if (model.eventSent.get()) {
            return;
        }

        JSONObject extra = new JSONObject();
        try {
            AdDownloadManager.fillDownloadInfo(extra, downloadInfo);
            extra.putOpt(StringDecryptor.decrypt(""), model.getStartTimestamp());
            extra.putOpt(StringDecryptor.decrypt(""), model.getFinishTimestamp());
            extra.put(StringDecryptor.decrypt(""), model.getDownloadStatus());
            if (downloadInfo.getTotalBytes() > 0) {
                extra.put(StringDecryptor.decrypt(""), ((double)downloadInfo.getCurBytes()) / downloadInfo.getTotalBytes());
            }
            extra.put(StringDecryptor.decrypt(""), downloadInfo.getRealStatus());

            // Both durations are measured from one timestamp and added only when the stored time
            // is positive. For example, an install started 5000 ms before now gives 5000.
            long now = System.currentTimeMillis();
            if (model.getInstallStartTime() > 0) {
                extra.put(StringDecryptor.decrypt(""), now - model.getInstallStartTime());
            }
            if (model.getLastInstallTime() > 0) {
                extra.put(StringDecryptor.decrypt(""), now - model.getLastInstallTime());
            }

            extra.put(StringDecryptor.decrypt(""), model.isInstalled() ? 1 : 2);
            extra.put(StringDecryptor.decrypt(""), InstallResultHandler.isInstallEnabled() ? 1 : 2);
            extra.put(StringDecryptor.decrypt(""), model.active.get() ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendLabeledEventWithExtra(model.getEventTag(), StringDecryptor.decrypt(""), extra, model);
    }

    /**
     * An invalid task warns and stops, and a config with click events disabled sends nothing.
     * clickType 1 picks the item tag; any other value picks the button tag.
     */
    public void sendClickEvent(long downloadId, int clickType) {
        DownloadTaskInfo taskInfo = DownloadModelManager.getInstance().getTaskInfo(downloadId);
        if (taskInfo.isInvalid()) {
            ErrorReporter.getInstance().reportWarning(StringDecryptor.decrypt(""));
            return;
        }

        if (!taskInfo.eventConfig.isEnableClickEvent()) {
            return;
        }

        String tag = clickType == 1 ? taskInfo.eventConfig.getClickItemTag() : taskInfo.eventConfig.getClickButtonTag();
        String label = IntentUtils.joinStrings(new String[]{taskInfo.eventConfig.getClickLabel(), StringDecryptor.decrypt("")});
        JSONObject extra = new JSONObject();
        try {
            extra.putOpt(StringDecryptor.decrypt(""), clickType);
            extra.putOpt(StringDecryptor.decrypt(""), InstallResultHandler.isInstallEnabled() ? 1 : 2);
            extra.putOpt(StringDecryptor.decrypt(""), DownloadUtils.isNetworkConnected(AdDownloadGlobals.getContext()) ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendLabeledEventWithExtra(tag, label, extra, taskInfo);
        // Only when the label equals one fixed value, and the task has a model, is a row kept in
        // EventStore under the download id and the model's log extra, for later hasEvent checks.
        if (StringDecryptor.decrypt("").equals(label) && taskInfo.model != null) {
            EventStore.getInstance().saveEvent(downloadId, taskInfo.model.getLogExtra());
        }
    }

    /**
     * Sends the caller's extra under the model's event tag with a fixed label, with no eventSent
     * check.
     */
    public void sendBundleEvent(JSONObject extra, @NonNull DownloadModel2 model) {
        sendLabeledEventWithExtra(model.getEventTag(), StringDecryptor.decrypt(""), extra, model);
    }

    /**
     * The instance is created eagerly when this class is first loaded, which makes getInstance
     * thread-safe without synchronization.
     */
    public static class InstanceHolder {
        private static EventReporter instance = new EventReporter();
        public static EventReporter getInstance() {
            return instance;
        }
    }
}
