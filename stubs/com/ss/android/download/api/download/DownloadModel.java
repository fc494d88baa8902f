// Stand-in for the TT ad SDK's download library: the description of an ad app download (interface).
package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DeepLink;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public interface DownloadModel {
    boolean autoInstallWithoutNotification();
    boolean distinctDir();
    boolean enablePause();
    void forceHideNotification();
    void forceHideToast();
    void forceWifi();
    String getAppIcon();
    List<String> getBackupUrls();
    List<String> getClickTrackUrl();
    DeepLink getDeepLink();
    IDownloadFileUriProvider getDownloadFileUriProvider();
    JSONObject getDownloadSettings();
    String getDownloadUrl();
    int getExecutorGroup();
    long getExpectFileLength();
    JSONObject getExtra();
    long getExtraValue();
    String getFileName();
    String getFilePath();
    int getFunnelType();
    Map<String, String> getHeaders();
    int getId();
    String getLogExtra();
    String getMd5();
    String getMimeType();
    int getModelType();
    String getName();
    String getNotificationJumpUrl();
    String getPackageName();
    DeepLink getQuickAppModel();
    String getSdkMonitorScene();
    String getStartToast();
    int getVersionCode();
    String getVersionName();
    boolean isAd();
    boolean isAutoInstall();
    boolean isInExternalPublicDir();
    boolean isNeedWifi();
    boolean isShowNotification();
    boolean isShowToast();
    boolean isVisibleInDownloadsUi();
    boolean needIndependentProcess();
    DownloadModel setFilePath(String p0);
    boolean shouldDownloadWithPatchApply();
}
