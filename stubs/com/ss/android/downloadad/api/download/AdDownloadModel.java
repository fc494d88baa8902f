// Stand-in for the TT ad SDK's download library: the download model an ad hands in (plain data holder).
package com.ss.android.downloadad.api.download;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class AdDownloadModel implements DownloadModel {
    private String appIcon;
    private List<String> backupUrls;
    private List<String> clickTrackUrl;
    private DeepLink deepLink;
    private IDownloadFileUriProvider downloadFileUriProvider;
    private JSONObject downloadSettings;
    private String downloadUrl;
    private int executorGroup;
    private long expectFileLength;
    private JSONObject extra;
    private long extraValue;
    private String fileName;
    private String filePath;
    private int funnelType;
    private Map<String, String> headers;
    private int id;
    private String logExtra;
    private String md5;
    private String mimeType;
    private int modelType;
    private String name;
    private String notificationJumpUrl;
    private String packageName;
    private DeepLink quickAppModel;
    private String sdkMonitorScene;
    private String startToast;
    private int versionCode;
    private String versionName;

    public boolean autoInstallWithoutNotification() { return false; }
    public boolean distinctDir() { return false; }
    public boolean enablePause() { return false; }
    public void forceHideNotification() {
    }
    public void forceHideToast() {
    }
    public void forceWifi() {
    }
    public String getAppIcon() { return appIcon; }
    public List<String> getBackupUrls() { return backupUrls; }
    public List<String> getClickTrackUrl() { return clickTrackUrl; }
    public DeepLink getDeepLink() { return deepLink; }
    public IDownloadFileUriProvider getDownloadFileUriProvider() { return downloadFileUriProvider; }
    public JSONObject getDownloadSettings() { return downloadSettings; }
    public String getDownloadUrl() { return downloadUrl; }
    public int getExecutorGroup() { return executorGroup; }
    public long getExpectFileLength() { return expectFileLength; }
    public JSONObject getExtra() { return extra; }
    public long getExtraValue() { return extraValue; }
    public String getFileName() { return fileName; }
    public String getFilePath() { return filePath; }
    public int getFunnelType() { return funnelType; }
    public Map<String, String> getHeaders() { return headers; }
    public int getId() { return id; }
    public String getLogExtra() { return logExtra; }
    public String getMd5() { return md5; }
    public String getMimeType() { return mimeType; }
    public int getModelType() { return modelType; }
    public String getName() { return name; }
    public String getNotificationJumpUrl() { return notificationJumpUrl; }
    public String getPackageName() { return packageName; }
    public DeepLink getQuickAppModel() { return quickAppModel; }
    public String getSdkMonitorScene() { return sdkMonitorScene; }
    public String getStartToast() { return startToast; }
    public int getVersionCode() { return versionCode; }
    public String getVersionName() { return versionName; }
    public boolean isAd() { return false; }
    public boolean isAutoInstall() { return false; }
    public boolean isInExternalPublicDir() { return false; }
    public boolean isNeedWifi() { return false; }
    public boolean isShowNotification() { return false; }
    public boolean isShowToast() { return false; }
    public boolean isVisibleInDownloadsUi() { return false; }
    public boolean needIndependentProcess() { return false; }
    public void setDownloadUrl(String p0) { this.downloadUrl = p0; }
    public void setExtraValue(long p0) { this.extraValue = p0; }
    public DownloadModel setFilePath(String p0) { this.filePath = p0; return this; }
    public void setFunnelType(int p0) { this.funnelType = p0; }
    public void setId(int p0) { this.id = p0; }
    public void setPackageName(String p0) { this.packageName = p0; }
    public boolean shouldDownloadWithPatchApply() { return false; }
}
