// Stand-in for the TT ad SDK's download library: the download model of an ad app (plain data holder).
package com.ss.android.downloadad.api.model;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;

public class DownloadModel2 implements AdInfo {
    public final AtomicBoolean active = new AtomicBoolean();
    public final AtomicBoolean eventSent = new AtomicBoolean();
    private int actionType;
    private String adKey;
    private String appName;
    private JSONObject baseInfo;
    private int clickType;
    private String complianceInfo;
    private DeepLink deepLink;
    private String deepLinkUrl;
    private int downloadId;
    private String downloadKey;
    private int downloadScene;
    private int downloadStatus;
    private int downloadType;
    private String downloadUrl;
    private int enableFlag;
    private String eventLabel;
    private String eventRefer;
    private String eventTag;
    private JSONObject extra;
    private JSONObject extraInfo;
    private long extraValue;
    private int failCode;
    private String failMessage;
    private long finishTimestamp;
    private long freeSpaceAtCheck;
    private long id;
    private long installStartTime;
    private long installTime;
    private long lastActiveTime;
    private long lastInstallTime;
    private long lastOpenTime;
    private long lastResumeTime;
    private long lastShowTime;
    private int layer;
    private JSONObject logExtra;
    private long modelId;
    private int modelType;
    private long openUrl;
    private String packageName;
    private String pendingEvent;
    private int reportCount;
    private int retryCount;
    private String source;
    private String sourceTag;
    private int sourceType;
    private JSONObject startExtra;
    private long startTime;
    private long startTimestamp;
    private int status;
    private long timerStartTime;
    private long timestamp;
    private String title;
    private int versionCode;
    private String versionName;
    public final AtomicBoolean installReported = new AtomicBoolean();
    private boolean cleanSpaceSucceeded;
    private long curBytes;
    private boolean dialogShown;
    private long downloadFinishTime;
    private int errorCode;
    private String errorMessage;
    private long installCheckTime;
    private boolean installNotified;
    private boolean percentPromptShown;
    private boolean retrying;
    private boolean sizePromptShown;
    private int statusCode;
    private boolean timerReached;
    public final AtomicBoolean timeoutReported = new AtomicBoolean();
    public final AtomicBoolean timerActive = new AtomicBoolean();

    public int getActionType() { return actionType; }
    public long getAdId() { return id; }
    public String getAdKey() { return adKey; }
    public String getAppName() { return appName; }
    public JSONObject getBaseInfo() { return baseInfo; }
    public int getClickType() { return clickType; }
    public String getComplianceInfo() { return complianceInfo; }
    public DeepLink getDeepLink() { return deepLink; }
    public String getDeepLinkUrl() { return deepLinkUrl; }
    public int getDownloadId() { return downloadId; }
    public String getDownloadKey() { return downloadKey; }
    public int getDownloadScene() { return downloadScene; }
    public int getDownloadStatus() { return downloadStatus; }
    public int getDownloadType() { return downloadType; }
    public String getDownloadUrl() { return downloadUrl; }
    public int getEnableFlag() { return enableFlag; }
    public String getEventLabel() { return eventLabel; }
    public String getEventRefer() { return eventRefer; }
    public String getEventTag() { return eventTag; }
    public JSONObject getExtra() { return extra; }
    public JSONObject getExtraInfo() { return extraInfo; }
    public long getExtraValue() { return extraValue; }
    public int getFailCode() { return failCode; }
    public String getFailMessage() { return failMessage; }
    public long getFinishTimestamp() { return finishTimestamp; }
    public long getFreeSpaceAtCheck() { return freeSpaceAtCheck; }
    public long getId() { return id; }
    public long getInstallStartTime() { return installStartTime; }
    public long getInstallTime() { return installTime; }
    public long getLastActiveTime() { return lastActiveTime; }
    public long getLastInstallTime() { return lastInstallTime; }
    public long getLastOpenTime() { return lastOpenTime; }
    public long getLastResumeTime() { return lastResumeTime; }
    public long getLastShowTime() { return lastShowTime; }
    public int getLayer() { return layer; }
    public JSONObject getLogExtra() { return logExtra; }
    public long getModelId() { return modelId; }
    public int getModelType() { return modelType; }
    public long getOpenUrl() { return openUrl; }
    public String getPackageName() { return packageName; }
    public String getPendingEvent() { return pendingEvent; }
    public int getReportCount() { return reportCount; }
    public int getRetryCount() { return retryCount; }
    public String getSource() { return source; }
    public String getSourceTag() { return sourceTag; }
    public int getSourceType() { return sourceType; }
    public JSONObject getStartExtra() { return startExtra; }
    public long getStartTime() { return startTime; }
    public long getStartTimestamp() { return startTimestamp; }
    public int getStatus() { return status; }
    public long getTimerStartTime() { return timerStartTime; }
    public long getTimestamp() { return timestamp; }
    public String getTitle() { return title; }
    public int getVersionCode() { return versionCode; }
    public String getVersionName() { return versionName; }
    public void incrementReportCount() { reportCount++; }
    public boolean isAdDownload() { return false; }
    public boolean isAutoInstall() { return false; }
    public boolean isAutoOpenEnabled() { return false; }
    public boolean isCleanSpaceDone() { return cleanSpaceSucceeded; }
    public boolean isDialogShown() { return dialogShown; }
    public boolean isExpired() { return false; }
    public boolean isInstalled() { return false; }
    public boolean isMarketInstall() { return false; }
    public boolean isOpenPending() { return false; }
    public boolean isPercentPromptShown() { return percentPromptShown; }
    public boolean isPromptAllowed() { return false; }
    public boolean isPromptEnabled() { return false; }
    public boolean isRetried() { return false; }
    public boolean isSizePromptShown() { return sizePromptShown; }
    public boolean isSpaceFailureReported() { return false; }
    public boolean isUpdate() { return false; }
    public boolean isV3Event() { return false; }
    public void markEventSent() {
    }
    public void setCleanSpaceSucceeded(boolean p0) { this.cleanSpaceSucceeded = p0; }
    /** Whether the last market jump of this download worked. */
    public void setJumpResult(boolean p0) { this.jumpResult = p0; }
    /** Whether the market-jump tip was shown for this download: nothing shows one here. */
    public boolean hasShownTip() { return tipShown; }
    public void setCurBytes(long p0) { this.curBytes = p0; }
    public void setDialogShown(boolean p0) { this.dialogShown = p0; }
    public void setDownloadFinishTime(long p0) { this.downloadFinishTime = p0; }
    public void setDownloadType(int p0) { this.downloadType = p0; }
    public void setErrorCode(int p0) { this.errorCode = p0; }
    public void setErrorMessage(String p0) { this.errorMessage = p0; }
    public void setExtraValue(long p0) { this.extraValue = p0; }
    public void setFreeSpaceAtCheck(long p0) { this.freeSpaceAtCheck = p0; }
    public void setInstallCheckTime(long p0) { this.installCheckTime = p0; }
    public void setInstallNotified(boolean p0) { this.installNotified = p0; }
    public void setPackageName(String p0) { this.packageName = p0; }
    public void setPendingEvent(String p0) { this.pendingEvent = p0; }
    public void setPercentPromptShown(boolean p0) { this.percentPromptShown = p0; }
    public void setRetrying(boolean p0) { this.retrying = p0; }
    public void setSizePromptShown(boolean p0) { this.sizePromptShown = p0; }
    public void setStartTime(long p0) { this.startTime = p0; }
    public void setStatus(int p0) { this.status = p0; }
    public void setStatusCode(int p0) { this.statusCode = p0; }
    public void setTimerReached(boolean p0) { this.timerReached = p0; }
    public void setTimerStartTime(long p0) { this.timerStartTime = p0; }
    public DownloadController toDownloadController() { return controller; }
    public DownloadController getController() { return controller; }
    public DownloadModel getModel() { return model; }
    public boolean isAdModel() { return model != null && model.isAd(); }
    public DownloadModel toDownloadModel() { return model; }

    public DownloadModel2(DownloadModel model, DownloadController controller, DownloadEventConfig eventConfig) {
        this.model = model;
        this.controller = controller;
        this.eventConfig = eventConfig;
        if (model != null) {
            this.id = model.getId();
            this.packageName = model.getPackageName();
            this.downloadUrl = model.getDownloadUrl();
            this.appName = model.getName();
        }
    }

    private DownloadModel model;
    private boolean jumpResult;
    private boolean tipShown;
    private DownloadController controller;
    private DownloadEventConfig eventConfig;
}
