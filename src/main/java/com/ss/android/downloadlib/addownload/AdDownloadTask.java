/*
 * Drives one download task from setup to click handling. The bind or set calls attach a model,
 * controller, event config, context and listeners; the model goes first, because the controller
 * and event config are registered under downloadId. start() runs a background lookup for an
 * existing DownloadInfo, and status messages then arrive on the main looper in handleMessage.
 * handleAction sends a click through compliance checks, quick-app opening, permission requests and
 * the interceptors, ending in a fresh start or a resume or pause of the known download.
 * downloadInfo and statusListeners are the state shared by these paths. Removing the last listener
 * stops the task.
 */
package com.ss.android.downloadlib.addownload;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.DefaultDownloadStatusChangeListener;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.config.PermissionCallback;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadad.api.model.AdInfo;
import com.ss.android.downloadlib.DownloadStatusReporter;
import com.ss.android.downloadlib.addownload.compliance.ComplianceCallback;
import com.ss.android.downloadlib.addownload.compliance.ComplianceEventManager;
import com.ss.android.downloadlib.addownload.compliance.ComplianceManager;
import com.ss.android.downloadlib.addownload.handler.DownloadCallback;
import com.ss.android.downloadlib.addownload.handler.DownloadInterceptorChain;
import com.ss.android.downloadlib.addownload.handler.PromptManager;
import com.ss.android.downloadlib.addownload.model.AdInfoStore;
import com.ss.android.downloadlib.addownload.model.DownloadModelManager;
import com.ss.android.downloadlib.addownload.model.DownloadTaskInfo;
import com.ss.android.downloadlib.addownload.model.VersionInfo;
import com.ss.android.downloadlib.addownload.model.VersionStore;
import com.ss.android.downloadlib.addownload.resume.DownloadAction;
import com.ss.android.downloadlib.analytics.DownloadLogger;
import com.ss.android.downloadlib.analytics.DownloadStatusChecker;
import com.ss.android.downloadlib.analytics.IntentUtils;
import com.ss.android.downloadlib.analytics.LaunchHelper;
import com.ss.android.downloadlib.analytics.MessageHandler;
import com.ss.android.downloadlib.analytics.PermissionEvents;
import com.ss.android.downloadlib.analytics.SettingUtils;
import com.ss.android.downloadlib.TaskExecutor;
import com.ss.android.downloadlib.callback.DownloadScheduler;
import com.ss.android.downloadlib.event.EventReporter;
import com.ss.android.downloadlib.monitor.ErrorReporter;
import com.ss.android.socialbase.appdownloader.AppDownloadConfig;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.callback.InstallEventCallback;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.DownloadProcessDispatcher;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * 管理单个广告下载任务：绑定模型与配置、处理点击动作并分发下载状态
 */
public class AdDownloadTask implements DownloadTask, MessageHandler.MessageCallback {
    private static final String TAG = "";
    /**
     * 初始启动的activity，可能为空
     */
    private WeakReference<Context> contextRef;
    /**
     * The background lookup started by start(). It is cancelled when start() runs again or when
     * the last listener is removed, so a stale result is not applied.
     */
    private InfoQueryTask queryTask;
    /**
     * Bound to the main looper with this class as callback, so handleMessage, the posted runnables
     * and the downloader listener all run on the main thread.
     */
    private final MessageHandler mainHandler = new MessageHandler(Looper.getMainLooper(), this);

    /**
     * Values are either the listener itself or a Weak or Soft reference to it, depending on
     * settings, so they are read through EventHelper.listenersOf and not cast directly. The key
     * Integer.MIN_VALUE holds the default listener added by start().
     */
    private final Map<Integer, Object> statusListeners = new ConcurrentHashMap<>();
    /**
     * Posts downloader callbacks through mainHandler. onInfoLoaded registers it as the main-thread
     * listener of the found download id.
     */
    private final IDownloadListener downloadListener = new EventHelper.Listener(mainHandler);
    /**
     * Created lazily by getShortInfo and set back to null when the task stops.
     */
    private DownloadShortInfo shortInfo;
    /**
     * Held softly so this task does not keep the caller's listener alive. It is used once for a
     * compliance dialog and then cleared.
     */
    private SoftReference<IDownloadButtonClickListener> buttonClickListenerRef;
    private SoftReference<OnItemClickListener> itemClickListenerRef;
    /**
     * Only set when non-empty. When present, the lookup finds the download by this value instead
     * of by URL.
     */
    private String extraParam;

    /**
     * Runs a delayed check on mainHandler. Each user registers a DownloadTaskInfo, schedules a
     * check and acts in its DoneCallback only while isDone() is false.
     */
    private DownloadCleaner pendingHandler;
    /**
     * 上次停止时间
     */
    private long lastStopTime;
    /**
     * 是否已经启动
     */
    private boolean started;
    /**
     * 下载信息
     */
    private DownloadInfo downloadInfo;
    /**
     * 下载任务id
     */
    private long downloadId = -1;
    /**
     * 下载模型
     */
    private DownloadModel downloadModel = null;
    /**
     * 下载事件配置
     */
    private DownloadEventConfig eventConfig = null;
    /**
     * Null until set, or until getController creates a default AdDownloadController and stores it.
     */
    private DownloadController controller = null;
    /**
     * 下载事件帮助类
     */
    private EventHelper eventHelper;
    /**
     * 是否是普通场景
     */
    private boolean isNormalScene;
    /**
     * Read once at construction. It chooses which setMainThreadListener overload onInfoLoaded
     * uses. The other paths re-read the global setting on every call.
     */
    private final boolean bugFixEnabled;

    public AdDownloadTask() {
        eventHelper = new EventHelper(this);
        pendingHandler = new DownloadCleaner(mainHandler);
        bugFixEnabled = DownloadSetting.obtainGlobal().optBugFix(StringDecryptor.decrypt(""));
    }

    /**
     * Tells every listener the download is starting, then asks eventHelper to bind the download. A
     * startType of 0 means binding failed: a DownloadInfo built from the URL with status -1 is
     * sent through the main handler, as if the downloader had reported it, and an exception event
     * with code 2 is recorded.
     */
    private void notifyDownloadStart(boolean enableNewThread) {
        for (DownloadStatusChangeListener listener : EventHelper.listenersOf(statusListeners)) {
            listener.onDownloadStart(downloadModel, getController());
        }
        int startType = eventHelper.bindDownload(AdDownloadGlobals.getContext(), downloadListener);
        DownloadLogger.log(TAG, StringDecryptor.decrypt("") + startType, null);
        if (startType != 0) {
            // With no known downloadInfo, or when the setting is on, a new download is started
            // only if enableNewThread is true. Otherwise the existing info is refreshed without
            // starting a thread.
            if (downloadInfo == null || DownloadSetting.obtainGlobal().optBugFix(StringDecryptor.decrypt(""))) {
                if (enableNewThread) {
                    eventHelper.startDownload();
                }
            } else {
                eventHelper.updateDownloadInfo(downloadInfo, false);
            }
        } else {
            DownloadInfo info = new DownloadInfo.Builder(downloadModel.getDownloadUrl()).build();
            info.setStatus(-1);
            sendDownloadInfo(info);
            EventReporter.getInstance().sendExceptionEvent(downloadId, new BaseException(2, StringDecryptor.decrypt("")));
            ErrorReporter.getInstance().reportInfo(StringDecryptor.decrypt(""));
        }
        // After a start attempt, eventHelper may ask for the item click to be forwarded as well,
        // based on whether a non-zero status is now held.
        if (eventHelper.checkAndNotify(isDownloadActive())) {
            DownloadLogger.log(TAG, StringDecryptor.decrypt("") + startType, null);
            notifyItemClick();
        }
    }

    /**
     * Requires downloadModel to be bound, since its URL and package name are read here. Any
     * unfinished earlier lookup is cancelled first, so only the newest lookup reaches
     * onPostExecute.
     */
    private void startQueryTask() {
        if (queryTask != null && queryTask.getStatus() != AsyncTask.Status.FINISHED) {
            queryTask.cancel(true);
        }
        queryTask = new InfoQueryTask();
        // The third argument is added only for a non-empty extraParam. queryDownloadInfo checks
        // the array length before reading it.
        if (!TextUtils.isEmpty(extraParam)) {
            TaskExecutor.execute(queryTask, new String[]{downloadModel.getDownloadUrl(), downloadModel.getPackageName(), extraParam});
        } else {
            TaskExecutor.execute(queryTask, new String[]{downloadModel.getDownloadUrl(), downloadModel.getPackageName()});
        }
    }

    /**
     * Entry for the open action. When eventHelper says the current info needs a prompt, it falls
     * into the download click path without a new thread. Otherwise the click goes to the item
     * listener or to the global handler.
     */
    private void handleDownloadCheck() {
        DownloadLogger.log(TAG, StringDecryptor.decrypt(""), null);
        if (eventHelper.shouldPrompt(downloadInfo)) {
            DownloadLogger.log(TAG, StringDecryptor.decrypt(""), null);
            handleDownloadClick(false);
        } else {
            DownloadLogger.log(TAG, StringDecryptor.decrypt(""), null);
            notifyItemClick();
        }
    }

    /**
     * Splits on shouldRestartDownload. A task that must start over passes the compliance gates and
     * then calls performDownload with true as its second argument. A task with a usable
     * downloadInfo is resumed, paused or re-notified according to its status.
     */
    private void handleDownloadClick(final boolean enableNewThread) {
        DownloadLogger.log(TAG, StringDecryptor.decrypt(""), null);
        if (shouldRestartDownload()) {
            DownloadTaskInfo taskInfo = DownloadModelManager.getInstance().getTaskInfo(downloadId);
            // In the normal scene (download scene 0), a compliance dialog that applies must be
            // shown. If it is shown, the download goes on only when the stored controller
            // auto-downloads on card show. If it cannot be shown, the click stops here.
            if (isNormalScene) {
                if (isComplianceDialogShowing()) {
                    if (showComplianceDialog(false)) {
                        DownloadController taskController = taskInfo.controller;
                        if (taskController == null || !taskController.isAutoDownloadOnCardShow()) {
                            return;
                        }
                    } else {
                        return;
                    }
                }
            } else if (downloadModel.isAd()) {
                // Outside the normal scene, an ad download stops here only when its controller
                // allows the compliance dialog, its stored info passes checkInstallInfo, and
                // checkTask returns true.
                DownloadController controller = taskInfo.controller;
                if (controller != null && controller.enableShowComplianceDialog() && taskInfo.info != null && ComplianceManager.getInstance().checkInstallInfo(taskInfo.info)) {
                    if (ComplianceManager.getInstance().checkTask(taskInfo)) {
                        return;
                    }
                }
            }
            performDownload(enableNewThread, true);
        } else {
            DownloadLogger.log(TAG, StringDecryptor.decrypt("") + downloadInfo.getStatus(), null);
            if (downloadInfo != null && downloadModel != null) {
                // Keeps the Wi-Fi-only flag of the stored info in step with the current model
                // before the status is acted on.
                downloadInfo.setOnlyWifi(downloadModel.isNeedWifi());
            }
            // id and status are copied into finals because the callbacks below run later, when
            // downloadInfo may have been replaced or cleared.
            final int status = downloadInfo.getStatus();
            final int id = downloadInfo.getId();
            final DownloadModel2 adInfo = DownloadModelManager.getInstance().getAdInfo(downloadInfo);
            switch (status) {
                // Statuses -1 and -2 take the resume path. The info is refreshed, the ad record's
                // start time and byte count are reset, and a cleaner check using the current and
                // total bytes is scheduled before the status is dispatched.
                case -2:
                case -1:
                    eventHelper.updateDownloadInfo(downloadInfo, enableNewThread);
                    if (adInfo != null) {
                        adInfo.setStartTime(System.currentTimeMillis());
                        adInfo.setCurBytes(downloadInfo.getCurBytes());
                    }
                    downloadInfo.setDownloadFromReserveWifi(false);
                    pendingHandler.register(new DownloadTaskInfo(downloadId, downloadModel, this.getEventConfig(), this.getController()));
                    pendingHandler.scheduleCheck(id, downloadInfo.getCurBytes(), downloadInfo.getTotalBytes(), new DoneCallback() {
                        @Override
                        public void onDone() {
                            if (!pendingHandler.isDone()) {
                                dispatchStatus(id, status, downloadInfo);
                            }
                        }
                    });
                    // Only for status -2, and only when the ad's setting value is 1, event 13 is
                    // sent 500 ms later on the reporter's handler.
                    if (status == -2 && SettingUtils.getAdSettingsObject((AdInfo) adInfo).optInt(StringDecryptor.decrypt(""), 0) == 1) {
                        DownloadStatusReporter handler = DownloadStatusReporter.getInstance();
                        handler.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AdDownloadGlobals.getEventSender().sendEvent(13, AdDownloadGlobals.getContext(), downloadModel, StringDecryptor.decrypt(""), null, 0);
                            }
                        }, 500L);
                    }
                    break;
                default:
                    // A running download is paused only if the model allows pausing. Otherwise the
                    // click is ignored. setPausing marks the cleaner before the prompt or
                    // interceptor decides.
                    if (DownloadStatusUtils.isDownloading(status)) {
                        if (!downloadModel.enablePause()) {
                            break;
                        }
                        pendingHandler.setPausing(true);
                        DownloadAction action;
                        DownloadScheduler.getInstance().scheduleInstallPrompt(DownloadModelManager.getInstance().getAdInfo(downloadId));
                        boolean itemClickEnable = SettingUtils.getAdSettingsObject((AdInfo) adInfo).optInt(StringDecryptor.decrypt(""), 0) == 1;
                        // With the ad setting at 1, PromptManager decides, and its action calls
                        // cancelOrPause(true). Otherwise DownloadInterceptorChain decides with no
                        // action. The two callbacks differ only in the event method used.
                        if (itemClickEnable) {
                            action = new DownloadAction() {
                                @Override
                                public void execute() {
                                    cancelOrPause(true);
                                }
                            };
                            DownloadCallback callback = new DownloadCallback() {
                                @Override
                                public void onResult(DownloadModel2 support) {
                                    // downloadInfo 为空时重新查询
                                    if (downloadInfo == null) {
                                        // When downloadInfo has been cleared meanwhile and the
                                        // setting is on, it is fetched again by the saved id
                                        // before being used.
                                        if (DownloadSetting.obtainGlobal().optBugFix(StringDecryptor.decrypt(""))) {
                                            downloadInfo = Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo(id);
                                        }
                                    }
                                    eventHelper.updateDownloadInfo(downloadInfo, enableNewThread);
                                    // Normally the saved status is dispatched. When the device is
                                    // on Wi-Fi and the info holds a pause reservation for Wi-Fi,
                                    // that reservation is ended and an event is reported instead.
                                    if (downloadInfo == null || !DownloadUtils.isWifi(AdDownloadGlobals.getContext()) || !downloadInfo.isPauseReserveOnWifi()) {
                                        dispatchStatus(id, status, downloadInfo);
                                    } else {
                                        downloadInfo.stopPauseReserveOnWifi();
                                        EventReporter.getInstance().sendEventWithAd(StringDecryptor.decrypt(""), adInfo);
                                    }
                                }
                            };
                            PromptManager.getInstance().dispatch(adInfo, status, callback, action);
                        } else {
                            DownloadCallback callback = new DownloadCallback() {
                                @Override
                                public void onResult(DownloadModel2 support) {
                                    if (downloadInfo == null) {
                                        if (DownloadSetting.obtainGlobal().optBugFix(StringDecryptor.decrypt(""))) {
                                            downloadInfo = Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo(id);
                                        }
                                    }
                                    eventHelper.updateDownloadInfo(downloadInfo, enableNewThread);
                                    if (downloadInfo == null || !DownloadUtils.isWifi(AdDownloadGlobals.getContext()) || !downloadInfo.isPauseReserveOnWifi()) {
                                        dispatchStatus(id, status, downloadInfo);
                                    } else {
                                        downloadInfo.stopPauseReserveOnWifi();
                                        EventReporter.getInstance().sendAdEvent(StringDecryptor.decrypt(""), adInfo);
                                    }
                                }
                            };
                            DownloadInterceptorChain.getInstance().intercept(adInfo, status, callback);
                        }
                    } else {
                        // Any other status is refreshed and dispatched at once, without a cleaner
                        // check or an interceptor.
                        eventHelper.updateDownloadInfo(downloadInfo, enableNewThread);
                        dispatchStatus(id, status, downloadInfo);
                    }
                    break;
            }
        }
    }

    /**
     * With the setting off, the status always goes to AppDownloadConfig. With it on, it does so
     * only for status -3 or a resumable id. Otherwise the download starts over through
     * performDownload(false, false), which sends no click event.
     */
    private void dispatchStatus(int id, int status, @NonNull DownloadInfo downloadInfo) {
        if (!DownloadSetting.obtainGlobal().optBugFix(StringDecryptor.decrypt("")))
            AppDownloadConfig.getInstance().notifyStatus(AdDownloadGlobals.getContext(), id, status);
        else if (status == -3) {
            AppDownloadConfig.getInstance().notifyStatus(AdDownloadGlobals.getContext(), id, status);
        } else if (DownloadProcessDispatcher.getInstance().canResume(id)) {
            AppDownloadConfig.getInstance().notifyStatus(AdDownloadGlobals.getContext(), id, status);
        } else
            performDownload(false, false);
    }

    /**
     * The item listener is used once and then dropped. Without it, or after its referent is
     * collected, the global download handler starts the download with the current context.
     */
    private void notifyItemClick() {
        SoftReference<OnItemClickListener> itemClickListenerRef = this.itemClickListenerRef;
        if (itemClickListenerRef != null && itemClickListenerRef.get() != null) {
            this.itemClickListenerRef.get().onItemClick(downloadModel, getEventConfig(), getController());
            this.itemClickListenerRef = null;
        } else {
            AdDownloadGlobals.getDownloadHandler().startDownload(getContext(), downloadModel, getController(), getEventConfig());
        }
    }

    /**
     * Decides whether a click must start a new download. With the setting on, this holds when
     * there is no info, when status is -3 with at most 0 bytes, when status is 0 or -4, or when a
     * finished download's file is gone. An exception from that file check counts as not gone.
     */
    private boolean shouldRestartDownload() {
        if (DownloadSetting.obtainGlobal().optBugFix(StringDecryptor.decrypt(""))) {
            if (downloadInfo == null) return true;
            if (downloadInfo.getStatus() == -3 && downloadInfo.getCurBytes() <= 0) {
                return true;
            } else if (downloadInfo.getStatus() == 0 || downloadInfo.getStatus() == -4) {
                return true;
            } else {
                boolean fileMissing;
                try {
                    fileMissing = DownloadUtils.isDownloadSuccessAndFileNotExist(downloadInfo.getStatus(), downloadInfo.getSavePath(), downloadInfo.getName());
                } catch (Exception e) {
                    fileMissing = false;
                }
                if (fileMissing) return true;
                else
                    return false;
            }
        } else {
            // With the setting off, this holds when there is no info, when status is 0, or when
            // status is not -3 and the downloader cannot resume the id. For example, status -2
            // with canResume false gives true.
            if (downloadInfo == null) return true;
            else {
                if (downloadInfo.getStatus() != -3 && !Downloader.getInstance(AdDownloadGlobals.getContext()).canResume(downloadInfo.getId())) {
                    return true;
                } else if (downloadInfo.getStatus() == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Uses message code 3, the only code handleMessage acts on. The message is ignored unless the
     * task is started.
     */
    private void sendDownloadInfo(DownloadInfo info) {
        Message msg = Message.obtain();
        msg.what = 3;
        msg.obj = info;
        mainHandler.sendMessage(msg);
    }

    /**
     * The cleaner check is scheduled with a zero id and zero byte counts. notifyDownloadStart runs
     * only if the cleaner is not done by then.
     */
    private void continueDownload(final boolean enableNewThread) {
        pendingHandler.register(new DownloadTaskInfo(downloadId, downloadModel, this.getEventConfig(), this.getController()));
        pendingHandler.scheduleCheck(0, 0L, 0L, new DoneCallback() {
            @Override
            public void onDone() {
                if (!pendingHandler.isDone()) {
                    notifyDownloadStart(enableNewThread);
                }
            }
        });
    }

    /**
     * Maps action 1 to dispatch type 5 and action 2 to type 4. Any other action gives -1. The
     * funnel type is set to 3 on an AdDownloadModel before availability is checked. The result
     * tells handleAction whether the fallback should be skipped.
     */
    private boolean tryOpenQuickApp(int action) {
        if (!canOpenQuickApp()) {
            return false;
        } else {
            int actionType = -1;
            String url = this.downloadModel.getQuickAppModel().getOpenUrl();
            switch (action) {
                case 1:
                    actionType = 5;
                    break;
                case 2:
                    actionType = 4;
            }
            if (this.downloadModel instanceof AdDownloadModel) {
                ((AdDownloadModel) this.downloadModel).setFunnelType(3);
            }
            boolean quickAppAvailable = DownloadStatusChecker.isQuickAppAvailable(AdDownloadGlobals.getContext(), url);
            // When the quick app is available, a click event is sent and TaskDispatcher receives
            // the mapped type. Otherwise a quick-app event with false is reported and false is
            // returned.
            if (quickAppAvailable) {
                EventReporter.getInstance().sendClickEvent(this.downloadId, action);
                Message message = Message.obtain();
                message.what = actionType;
                message.obj = this.downloadModel.getId();
                TaskDispatcher.getInstance().dispatch(this, actionType, this.downloadModel);
            } else {
                EventReporter.getInstance().sendQuickAppEvent(this.downloadId, false, 0);
            }
            return quickAppAvailable;
        }
    }

    private DownloadShortInfo getShortInfo() {
        if (shortInfo == null) {
            shortInfo = new DownloadShortInfo();
        }
        return shortInfo;
    }

    /**
     * Prefers the context passed to setContext while it is still reachable, and falls back to the
     * global context.
     */
    private Context getContext() {
        if (this.contextRef != null && this.contextRef.get() != null) {
            return contextRef.get();
        } else {
            return AdDownloadGlobals.getContext();
        }
    }

    /**
     * Unlike getController, the default config is not stored, so each call without a set config
     * builds a new one.
     */
    @NonNull
    private DownloadEventConfig getEventConfig() {
        return eventConfig == null ? new AdDownloadEventConfig.Builder().build() : eventConfig;
    }

    @NonNull
    private DownloadController getController() {
        if (controller == null) {
            controller = new AdDownloadController();
        }
        return controller;
    }

    @Override
    public DownloadTask bindStatusListener(int code, DownloadStatusChangeListener listener) {
        return addStatusListener(code, listener);
    }

    @Override
    public DownloadTask bindContext(Context context) {
        return setContext(context);
    }

    @Override
    public DownloadTask bindController(DownloadController controller) {
        return setController(controller);
    }

    @Override
    public DownloadTask bindEventConfig(DownloadEventConfig eventConfig) {
        return setEventConfig(eventConfig);
    }

    @Override
    public DownloadTask bindDownloadModel(DownloadModel model) {
        return setDownloadModel(model);
    }

    /**
     * A null listener is ignored, and a listener under an existing code replaces the old one. One
     * setting stores the listener strongly. Otherwise a second setting picks a WeakReference
     * (value 1) or a SoftReference, which can be collected while the task is alive.
     */
    public AdDownloadTask addStatusListener(int code, DownloadStatusChangeListener listener) {
        if (listener != null) {
            if (AdDownloadGlobals.getSettings().optInt(StringDecryptor.decrypt("")) == 1) {
                statusListeners.put(code, listener);
            } else {
                if (AdDownloadGlobals.getSettings().optInt(StringDecryptor.decrypt("")) == 1) {
                    statusListeners.put(code, new WeakReference<>(listener));
                } else {
                    statusListeners.put(code, new SoftReference<>(listener));
                }
            }
        }
        return this;
    }

    /**
     * A null context keeps the previous weak reference, yet it is still passed to
     * AdDownloadGlobals.setContext.
     */
    public AdDownloadTask setContext(Context context) {
        if (context != null) {
            contextRef = new WeakReference<>(context);
        }
        AdDownloadGlobals.setContext(context);
        return this;
    }

    /**
     * Reads downloadModel, so the model must be bound first. The controller actually registered
     * may be the default one from getController when null is passed.
     */
    public AdDownloadTask setController(DownloadController controller) {
        this.controller = controller;
        if (SettingUtils.getModelSettings(downloadModel).optInt(StringDecryptor.decrypt("")) == 1) {
            getController().setLinkMode(1);
        }
        // With the setting on, a positive value under the model extra's key turns off the
        // new-activity option. performDownload reads that option.
        if (DownloadSetting.obtainGlobal().optBugFix(StringDecryptor.decrypt(""))) {
            JSONObject jsonExt = downloadModel.getExtra();
            if (jsonExt != null && jsonExt.optInt(StringDecryptor.decrypt("")) > 0) {
                getController().setEnableNewActivity(false);
            }
        }
        DownloadModelManager.getInstance().bindController(downloadId, getController());
        return this;
    }

    public AdDownloadTask setEventConfig(DownloadEventConfig eventConfig) {
        this.eventConfig = eventConfig;
        // isNormalScene is false until this runs. A null config yields the default config's scene.
        this.isNormalScene = this.getEventConfig().getDownloadScene() == 0;
        DownloadModelManager.getInstance().bindEventConfig(downloadId, getEventConfig());
        return this;
    }

    /**
     * A null model is ignored. An ad model with a non-positive id or an empty log extra is only
     * reported, not rejected.
     */
    public AdDownloadTask setDownloadModel(DownloadModel downloadModel) {
        if (downloadModel != null) {
            boolean isAd = downloadModel.isAd();
            long downloadId = downloadModel.getId();
            if (isAd) {
                if (downloadId <= 0 || TextUtils.isEmpty(downloadModel.getLogExtra())) {
                    ErrorReporter.getInstance().reportWarning(StringDecryptor.decrypt(""));
                }
            } else if (downloadId == 0 && downloadModel instanceof AdDownloadModel) {
                ErrorReporter.getInstance().reportWarningWithStack(false, StringDecryptor.decrypt(""));
                if (DownloadSetting.obtainGlobal().optBugFix(StringDecryptor.decrypt(""))) {
                    ((AdDownloadModel) downloadModel).setId(downloadModel.getDownloadUrl().hashCode());
                }
            }
            DownloadModelManager.getInstance().bindModel(downloadModel);
            this.downloadId = downloadModel.getId();
            this.downloadModel = downloadModel;
            // Models that ComplianceChecker accepts get extra value 3. The stored ad record is
            // updated and saved only when its value differs, so repeated binds do not rewrite it.
            if (ComplianceChecker.isComplianceModel(this.downloadModel)) {
                ((AdDownloadModel) this.downloadModel).setExtraValue(3L);
                DownloadModel2 adInfo = DownloadModelManager.getInstance().getAdInfo(this.downloadId);
                if (adInfo != null && adInfo.getExtraValue() != 3L) {
                    adInfo.setExtraValue(3L);
                    AdInfoStore.getInstance().save(adInfo);
                }
            }
        }
        return this;
    }

    @Override
    public DownloadTask setDownloadId(long downloadId) {
        // An id of 0 is only reported. An id unknown to DownloadModelManager leaves the current
        // model and id unchanged.
        if (downloadId != 0) {
            DownloadModel model = DownloadModelManager.getInstance().getModel(downloadId);
            if (model != null) {
                this.downloadModel = model;
                this.downloadId = downloadId;
                eventHelper.attachDownloadId(downloadId);
            }
        } else {
            ErrorReporter.getInstance().reportWarningWithStack(false, StringDecryptor.decrypt(""));
        }
        return this;
    }

    @Override
    public DownloadTask setButtonClickListener(IDownloadButtonClickListener clickListener) {
        // Passing null clears the stored listener. Any other value is held softly.
        if (clickListener == null) {
            buttonClickListenerRef = null;
        } else {
            buttonClickListenerRef = new SoftReference<>(clickListener);
        }
        return this;
    }

    @Override
    public DownloadTask setItemClickListener(OnItemClickListener clickListener) {
        if (clickListener == null) {
            itemClickListenerRef = null;
        } else {
            itemClickListenerRef = new SoftReference<>(clickListener);
        }
        return this;
    }

    @Override
    public DownloadTask setExtraParam(String extraParam) {
        // Empty values are ignored, so an earlier value cannot be cleared here.
        if (!TextUtils.isEmpty(extraParam)) {
            this.extraParam = extraParam;
        }
        return this;
    }

    @Override
    public void start() {
        // started must be true before the lookup result and status messages are applied. Config
        // and controller are registered again here, so defaults are stored even when the setters
        // were never called.
        this.started = true;
        DownloadModelManager.getInstance().bindEventConfig(downloadId, getEventConfig());
        DownloadModelManager.getInstance().bindController(downloadId, getController());
        eventHelper.attachDownloadId(downloadId);
        startQueryTask();
        // The setting defaults to 1 when absent, so the default listener is normally added.
        // Existing entries under Integer.MIN_VALUE are kept.
        if (AdDownloadGlobals.getSettings().optInt(StringDecryptor.decrypt(""), 1) == 1) {
            if (statusListeners.get(Integer.MIN_VALUE) == null) {
                addStatusListener(Integer.MIN_VALUE, new DefaultDownloadStatusChangeListener());
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages before start() or after the task stopped are dropped. Only code 3 carries a
        // DownloadInfo, which becomes the current info before eventHelper updates the listeners.
        if (msg != null && this.started) {
            if (msg.what == 3) {
                downloadInfo = (DownloadInfo) msg.obj;
                eventHelper.handleMessage(msg, getShortInfo(), statusListeners);
            }
        }

    }

    @Override
    public boolean isStarted() {
        return this.started;
    }

    public void onDownloadAction(boolean enableNewThread) {
        handleDownloadAction(enableNewThread);
    }

    /**
     * The click event with value 1 is sent only when enableNewThread is true. The compliance and
     * fallback callers always pass true.
     */
    public void onOpenAction(boolean enableNewThread) {
        if (enableNewThread) {
            EventReporter.getInstance().sendClickEvent(downloadId, 1);
        }
        handleDownloadCheck();
    }

    @Override
    public void handleAction(final int actionType) {
        // Only actions 1 and 2 are accepted. Any other value throws. An invalid stored task is
        // reported but the action still goes on.
        if (actionType == 1 || actionType == 2) {
            this.eventHelper.attachDownloadId(this.downloadId);
            DownloadTaskInfo taskInfo = DownloadModelManager.getInstance().getTaskInfo(this.downloadId);
            if (!taskInfo.isValid()) {
                ErrorReporter.getInstance().reportWarning(StringDecryptor.decrypt(""));
            }

            // When compliance is needed, the click waits for the compliance event. Accepting runs
            // the open or download action.
            if (this.eventHelper.needsCompliance(actionType, this.downloadModel)) {
                ComplianceEventManager.getInstance().postEvent(this.eventHelper.tag, new ComplianceCallback() {
                    @Override
                    public void onAccept() {
                        switch (actionType) {
                            case 1:
                                Logger.d(TAG, StringDecryptor.decrypt("") + AdDownloadTask.this.downloadId + StringDecryptor.decrypt(""), null);
                                onOpenAction(true);
                                break;
                            case 2:
                                Logger.d(TAG, StringDecryptor.decrypt("") + AdDownloadTask.this.downloadId + StringDecryptor.decrypt(""), null);
                                onDownloadAction(true);
                        }
                    }

                    @Override
                    public void onReject(String paramsStr) {
                        // On rejection, the code first tries to jump to the target and record it.
                        // If that fails, failure code 1 is reported and the normal action runs
                        // anyway. If it succeeds, failure code 0 is reported and the action is
                        // skipped.
                        final JSONObject response = new JSONObject();
                        try {
                            response.putOpt(StringDecryptor.decrypt(""), 1);
                            response.putOpt(StringDecryptor.decrypt(""), paramsStr);
                            if (!LaunchHelper.tryJumpAndRecord(getContext(), (eventHelper.tag), paramsStr, response, true, actionType)) {
                                response.putOpt(StringDecryptor.decrypt(""), 0);
                                ComplianceEventManager.getInstance().reportFailure(1, (eventHelper.tag), response);
                                switch (actionType) {
                                    case 1:
                                        Logger.d(TAG, StringDecryptor.decrypt("") + AdDownloadTask.this.downloadId + StringDecryptor.decrypt(""), null);
                                        onOpenAction(true);
                                        break;
                                    case 2:
                                        Logger.d(TAG, StringDecryptor.decrypt("") + AdDownloadTask.this.downloadId + StringDecryptor.decrypt(""), null);
                                        onDownloadAction(true);
                                }
                            } else {
                                response.putOpt(StringDecryptor.decrypt(""), 1);
                                ComplianceEventManager.getInstance().reportFailure(0, (eventHelper.tag), response);
                            }
                        } catch (Exception e) {
                            ErrorReporter.getInstance().reportException(e, StringDecryptor.decrypt(""));
                        }
                    }
                });
            } else {
                // Without compliance, eventHelper gets the first try. Only when it does not handle
                // the action is a quick app tried, and only when that fails do the open or
                // download paths run.
                boolean dispatchResult = this.eventHelper.dispatchAction(getContext(), actionType, this.isNormalScene);
                if (!dispatchResult) {
                    boolean tryOpenQuickApp = this.tryOpenQuickApp(actionType);
                    switch (actionType) {
                        case 1:
                            if (!tryOpenQuickApp) {
                                DownloadLogger.log(TAG, StringDecryptor.decrypt("") + this.downloadId + StringDecryptor.decrypt(""), null);
                                this.onOpenAction(true);
                            }
                            break;
                        case 2:
                            if (!tryOpenQuickApp) {
                                DownloadLogger.log(TAG, StringDecryptor.decrypt("") + this.downloadId + StringDecryptor.decrypt(""), null);
                                this.onDownloadAction(true);
                            }
                    }

                }
            }
        } else {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }

    }

    /**
     * When the model setting is 1, the download's notification is cancelled before the click is
     * handled.
     */
    private void handleDownloadAction(boolean enableNewThread) {
        if (SettingUtils.getModelSettings(downloadModel).optInt(StringDecryptor.decrypt("")) == 1) {
            if (downloadInfo != null) {
                DownloadNotificationManager.getInstance().cancelNotification(downloadInfo.getId());
            }
        }
        handleDownloadClick(enableNewThread);
    }


    /**
     * Sends click event 2 only when enableNewThread is true. The second argument is the one passed
     * on to continueDownload and so becomes notifyDownloadStart's enableNewThread.
     */
    public void performDownload(final boolean enableNewThread, final boolean isContinue) {
        if (enableNewThread) {
            EventReporter.getInstance().sendClickEvent(downloadId, 2);
        }
        // The file path from eventHelper is applied only when the permission events checked here
        // are all off and the controller does not enable a new activity. The new path checks three
        // events instead of one.
        if (!IntentUtils.shouldUseNewPath()
                ? !PermissionEvents.isEventEnabled(StringDecryptor.decrypt("")) && !getController().enableNewActivity()
                : !PermissionEvents.isEventEnabled(StringDecryptor.decrypt("")) && !PermissionEvents.isEventEnabled(StringDecryptor.decrypt("")) && !PermissionEvents.isEventEnabled(StringDecryptor.decrypt("")) && !getController().enableNewActivity()) {
            downloadModel.setFilePath(eventHelper.getFilePath());
        }

        // A model flag of 0 asks for permission first. A denial is only logged and the download
        // does not continue.
        if (SettingUtils.getModelFlag(downloadModel) == 0) {
            DownloadLogger.log(TAG, StringDecryptor.decrypt(""), null);
            eventHelper.requestPermission(new PermissionCallback() {
                @Override
                public void onGranted() {
                    DownloadLogger.log(TAG, StringDecryptor.decrypt(""), null);
                    continueDownload(isContinue);
                }

                @Override
                public void onDenied(String permission) {
                    DownloadLogger.log(TAG, StringDecryptor.decrypt(""), null);
                }
            });
        } else {
            this.continueDownload(isContinue);
        }

    }

    /**
     * 获取上次停止时间
     */
    @Override
    public long getLastStopTime() {
        // Stays 0 until the last listener is removed for the first time.
        return lastStopTime;
    }

    @Override
    public boolean removeStatusListener(int code) {
        // A code of 0 removes every listener, the default one under Integer.MIN_VALUE included.
        if (code == 0) {
            statusListeners.clear();
        } else {
            statusListeners.remove(Integer.valueOf(code));
        }
        // Once no listeners remain, the task stops. started is cleared, the time is stored, the
        // downloader listener and lookup are detached, pending main-thread messages are removed,
        // and the cached infos are dropped. Only this case returns true.
        if (statusListeners.isEmpty()) {
            this.started = false;
            lastStopTime = System.currentTimeMillis();
            if (downloadInfo != null) {
                Downloader.getInstance(AdDownloadGlobals.getContext()).removeTaskMainListener(downloadInfo.getId());
            }
            if (queryTask != null && queryTask.getStatus() != AsyncTask.Status.FINISHED) {
                queryTask.cancel(true);
            }
            eventHelper.release(downloadInfo);
            DownloadLogger.log(TAG, StringDecryptor.decrypt("") + (downloadInfo == null ? "" : downloadInfo.getUrl()), null);
            mainHandler.removeCallbacksAndMessages(null);
            shortInfo = null;
            downloadInfo = null;
            return true;
        }
        // When only the default listener from start() is left, eventHelper keeps the current info
        // instead of releasing it.
        if (statusListeners.size() == 1 && statusListeners.containsKey(Integer.MIN_VALUE)) {
            eventHelper.retainInfo(downloadInfo);
        }

        return false;
    }

    @Override
    public void clearFunnel() {
        // Removes the records for this id from DownloadModelManager. The bound model field is not
        // cleared.
        DownloadModelManager.getInstance().remove(downloadId);
    }

    @Override
    public void cancelOrPause(boolean isContinue) {
        // Does nothing without a known download. true notifies the install callback, if any, and
        // then cancels through the downloader. false asks DownloadHandlerService to act on the id.
        if (downloadInfo != null) {
            if (isContinue) {
                InstallEventCallback installEventCallback = AppDownloadConfig.getInstance().getInstallEventCallback();
                if (installEventCallback != null) {
                    installEventCallback.onInstallRequested(downloadInfo);
                }
                Downloader.getInstance(DownloadComponentManager.getAppContext()).cancel(downloadInfo.getId(), true);

            } else {
                Intent intent = new Intent(AdDownloadGlobals.getContext(), DownloadHandlerService.class);
                intent.setAction(StringDecryptor.decrypt(""));
                intent.putExtra(StringDecryptor.decrypt(""), this.downloadInfo.getId());
                AdDownloadGlobals.getContext().startService(intent);
            }

        }
    }

    public void notifyInstalled() {
        // Posted to the main thread so listeners are called there, like other status changes.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadStatusChangeListener listener : EventHelper.listenersOf(statusListeners)) {
                    listener.onInstalled(getShortInfo());
                }
            }
        });
    }

    /**
     * Does nothing while no listeners are registered. Marking the info -4 makes a later click
     * restart when the setting is on, and makes onInfoLoaded drop the info instead of adopting a
     * new one.
     */
    public void notifyIdle() {
        if (statusListeners.size() != 0) {
            for (DownloadStatusChangeListener listener : EventHelper.listenersOf(statusListeners)) {
                listener.onIdle();
            }
            if (this.downloadInfo != null) {
                this.downloadInfo.setStatus(-4);
            }
        }
    }

    public boolean isDownloadActive() {
        // A missing info and status 0 both count as inactive.
        return (downloadInfo != null && downloadInfo.getStatus() != 0);
    }

    /**
     * fromMarket picks the market-failure dialog over the normal one. A listener that shows a
     * dialog is dropped after use. A missing listener or an exception from it is reported and
     * returns false.
     */
    public boolean showComplianceDialog(final boolean fromMarket) {
        if (buttonClickListenerRef != null && buttonClickListenerRef.get() != null) {
            try {
                if (!fromMarket) {
                    buttonClickListenerRef.get().handleComplianceDialog(true);
                } else {
                    buttonClickListenerRef.get().handleMarketFailedComplianceDialog();
                }
                buttonClickListenerRef = null;
                return true;
            } catch (Exception e) {
                //ignore
            }
        }
        ErrorReporter.getInstance().reportInfo(StringDecryptor.decrypt(""));
        return false;
    }

    public boolean isComplianceDialogShowing() {
        if (buttonClickListenerRef == null) {
            return false;
        }
        // The referent may already be collected, so ComplianceChecker can receive null here.
        return ComplianceChecker.isComplianceModel(this.downloadModel, this.buttonClickListenerRef.get());
    }

    public boolean canOpenQuickApp() {
        // A non-zero setting turns quick apps off. Otherwise this needs a quick-app model with an
        // open URL, TaskDispatcher ready for the current info, and something on the device able to
        // handle an intent with that URL.
        boolean isAdReserve = AdDownloadGlobals.getSettings().optInt(StringDecryptor.decrypt(""), 0) != 0;
        if (isAdReserve) {
            return false;
        } else {
            return this.downloadModel.getQuickAppModel() != null && !TextUtils.isEmpty(this.downloadModel.getQuickAppModel().getOpenUrl()) && TaskDispatcher.isReadyFor(this.downloadInfo) && IntentUtils.canHandleIntent(getContext(), new Intent(StringDecryptor.decrypt(""), Uri.parse(this.downloadModel.getQuickAppModel().getOpenUrl())));
        }
    }

    /**
     * Runs the lookup on a worker thread and applies the result on the main thread. The private
     * constructor means only this class creates it, in startQueryTask.
     */
    public class InfoQueryTask extends AsyncTask<String, Void, DownloadInfo> {
        private InfoQueryTask() {
        }

        @Override
        public DownloadInfo doInBackground(String... strArrays) {
            return queryDownloadInfo(strArrays);
        }

        @Override
        public void onPostExecute(DownloadInfo info) {
            onInfoLoaded(info);
        }

        public DownloadInfo queryDownloadInfo(String... strArrs) {
            // A null array gives null, and so does an empty URL in the first slot. A non-empty
            // third slot is used as the lookup key.
            if (strArrs != null && (strArrs.length < 1 || !TextUtils.isEmpty(strArrs[0]))) {
                String extraString = "";

                if (strArrs.length >= 3 && !TextUtils.isEmpty(strArrs[2])) {
                    extraString = strArrs[2];
                }

                DownloadInfo downloadInfo = null;
                String url = strArrs[0];

                // The downloader is asked first, only when the model has a file path: by id from
                // the key and path, or by URL and path. AppDownloadConfig is asked only when that
                // found nothing.
                if (downloadModel != null && !TextUtils.isEmpty(downloadModel.getFilePath())) {
                    if (!TextUtils.isEmpty(extraString)) {
                        int downloadId = Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadId(extraString, downloadModel.getFilePath());
                        downloadInfo = Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo(downloadId);
                    } else {
                        downloadInfo = Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo(url, downloadModel.getFilePath());
                    }
                }

                if (downloadInfo == null) {
                    if (!TextUtils.isEmpty(extraString)) {
                        downloadInfo = AppDownloadConfig.getInstance().findDownloadInfo(AdDownloadGlobals.getContext(), extraString);
                    } else {
                        downloadInfo = AppDownloadConfig.getInstance().findDownloadInfo(AdDownloadGlobals.getContext(), url);
                    }
                }

                return downloadInfo;
            } else {
                return null;
            }
        }

        public void onInfoLoaded(DownloadInfo info) {
            super.onPostExecute(info);
            // Results of a cancelled lookup, or arriving without a model, are ignored. Exceptions
            // are printed and swallowed, leaving downloadInfo as it was when they occurred.
            if (!this.isCancelled() && downloadModel != null) {
                try {
                    VersionInfo versionInfo = IntentUtils.createVersionInfo(downloadModel.getPackageName(), downloadModel.getVersionCode(), downloadModel.getVersionName());
                    // Version data for the model's package is recorded before any branch, so it is
                    // stored even when no download is found.
                    VersionStore.getInstance().record(downloadModel.getVersionCode(), versionInfo.getKey(), DownloadModelManager.getInstance().getAdInfo(info));
                    boolean hasInstalled = versionInfo.isValid();
                    // A found download with a non-zero id is adopted when hasInstalled is true or
                    // its file is not missing. Its old main listener is removed first so
                    // downloadListener is not registered twice.
                    if (info != null && info.getId() != 0 && (hasInstalled || !Downloader.getInstance(AdDownloadGlobals.getContext()).isDownloadSuccessAndFileNotExist(info))) {
                        Downloader.getInstance(AdDownloadGlobals.getContext()).removeTaskMainListener(info.getId());
                        // An info marked -4 by notifyIdle is dropped instead of being replaced by
                        // the lookup result.
                        if (downloadInfo != null && downloadInfo.getStatus() == -4) {
                            downloadInfo = null;
                        } else {
                            downloadInfo = info;
                            if (bugFixEnabled) {
                                Downloader.getInstance(AdDownloadGlobals.getContext()).setMainThreadListener(downloadInfo.getId(), downloadListener, false);
                            } else {
                                Downloader.getInstance(AdDownloadGlobals.getContext()).setMainThreadListener(downloadInfo.getId(), downloadListener);
                            }
                        }
                        eventHelper.notifyStatus(downloadInfo, getShortInfo(), EventHelper.listenersOf(statusListeners), hasInstalled);
                    } else {
                        // A finished download whose file is gone loses its notification, and the
                        // current info is cleared.
                        if (info != null && Downloader.getInstance(AdDownloadGlobals.getContext()).isDownloadSuccessAndFileNotExist(info)) {
                            DownloadNotificationManager.getInstance().cancelNotification(info.getId());
                            downloadInfo = null;
                        }

                        // When no result was adopted but a current info remains, its listener is
                        // re-registered, with the context from getContext.
                        if (downloadInfo != null) {
                            Downloader.getInstance(AdDownloadGlobals.getContext()).removeTaskMainListener(downloadInfo.getId());
                            if (bugFixEnabled) {
                                Downloader.getInstance(getContext()).setMainThreadListener(downloadInfo.getId(), downloadListener, false);
                            } else {
                                Downloader.getInstance(getContext()).setMainThreadListener(downloadInfo.getId(), downloadListener);
                            }
                        }

                        // Without hasInstalled, listeners go idle and the info is cleared. With
                        // it, a synthetic info with status -3 is built from the URL and reported.
                        if (!hasInstalled) {
                            for (DownloadStatusChangeListener listener : EventHelper.listenersOf(statusListeners)) {
                                listener.onIdle();
                            }
                            downloadInfo = null;
                        } else {
                            downloadInfo = new DownloadInfo.Builder(downloadModel.getDownloadUrl()).build();
                            downloadInfo.setStatus(-3);
                            eventHelper.notifyStatus(downloadInfo, getShortInfo(), EventHelper.listenersOf(statusListeners), hasInstalled);
                        }
                    }

                    // Whatever info remains, possibly null, is passed to eventHelper.
                    eventHelper.attachInfo(downloadInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Called by DownloadCleaner when a scheduled check finishes. Callers also check isDone()
     * before acting.
     */
    public interface DoneCallback {
        void onDone();
    }

    public interface IdCallback {
        void onResult(long downloadId);
    }
}
