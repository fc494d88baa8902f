// Stand-in for the TT ad SDK's download library: the state of one download (plain data holder; nothing here downloads).
package com.ss.android.socialbase.downloader.model;

import android.content.pm.PackageInfo;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadInfo {
    private long allConnectTime;
    private int appVersionCode;
    private int backUpUrlRetryCount;
    private List<String> backUpUrls;
    private int chunkCount;
    private int curBackUpUrlIndex;
    private long curBytes;
    private long curRetryTime;
    private long curRetryTimeInTotal;
    private long downloadPrepareTime;
    private String downloadSettingString;
    private int enqueueType;
    private int executorGroup;
    private long expectFileLength;
    private String extra;
    private Object extraHeaders;
    private int failedResumeCount;
    private String filePackageName;
    private long firstSpeedTime;
    private String headConnectionException;
    private int httpStatusCode;
    private String iconUrl;
    private int id;
    private int linkMode;
    private int maxProgressCount;
    private String md5;
    private String mimeType;
    private long minProgressTimeMsInterval;
    private String name;
    private Object networkQuality;
    private PackageInfo packageInfo;
    private String packageName;
    private int preconnectLevel;
    private long realDownloadTime;
    private int realStatus;
    private int retryCount;
    private Object retryDelayTimeArray;
    private int retryScheduleCount;
    private String savePath;
    private int status;
    private int tTMd5CheckStatus;
    private String targetFilePath;
    private String title;
    private long totalBytes;
    private int totalRetryCount;
    private int uninstallResumeCount;
    private String url;
    private boolean pauseReservedOnWifi;
    private boolean downloadFromReserveWifi;
    private boolean onlyWifi;

    public int checkMd5Status() { return 0; }
    public long getAllConnectTime() { return allConnectTime; }
    public int getAppVersionCode() { return appVersionCode; }
    public int getBackUpUrlRetryCount() { return backUpUrlRetryCount; }
    public List<String> getBackUpUrls() { return backUpUrls; }
    public int getChunkCount() { return chunkCount; }
    public int getCurBackUpUrlIndex() { return curBackUpUrlIndex; }
    public long getCurBytes() { return curBytes; }
    public long getCurRetryTime() { return curRetryTime; }
    public long getCurRetryTimeInTotal() { return curRetryTimeInTotal; }
    public String getDBJsonString(String p0) { return null; }
    public long getDownloadPrepareTime() { return downloadPrepareTime; }
    public String getDownloadSettingString() { return downloadSettingString; }
    public int getEnqueueType() { return enqueueType; }
    public int getExecutorGroup() { return executorGroup; }
    public long getExpectFileLength() { return expectFileLength; }
    public String getExtra() { return extra; }
    public Object getExtraHeaders() { return extraHeaders; }
    public int getFailedResumeCount() { return failedResumeCount; }
    public String getFilePackageName() { return filePackageName; }
    public long getFirstSpeedTime() { return firstSpeedTime; }
    public String getHeadConnectionException() { return headConnectionException; }
    public int getHttpStatusCode() { return httpStatusCode; }
    public String getIconUrl() { return iconUrl; }
    public int getId() { return id; }
    public int getLinkMode() { return linkMode; }
    public int getMaxProgressCount() { return maxProgressCount; }
    public String getMd5() { return md5; }
    public String getMimeType() { return mimeType; }
    public long getMinProgressTimeMsInterval() { return minProgressTimeMsInterval; }
    public String getName() { return name; }
    public Object getNetworkQuality() { return networkQuality; }
    public PackageInfo getPackageInfo() { return packageInfo; }
    public String getPackageName() { return packageName; }
    public int getPreconnectLevel() { return preconnectLevel; }
    public long getRealDownloadTime() { return realDownloadTime; }
    public int getRealStatus() { return realStatus; }
    public int getRetryCount() { return retryCount; }
    public Object getRetryDelayTimeArray() { return retryDelayTimeArray; }
    public int getRetryScheduleCount() { return retryScheduleCount; }
    public String getSavePath() { return savePath; }
    public int getStatus() { return status; }
    public int getTTMd5CheckStatus() { return tTMd5CheckStatus; }
    public String getTargetFilePath() { return targetFilePath; }
    public Map<String, Object> getTempCacheData() { return tempCacheData; }
    public String getTitle() { return title; }
    public long getTotalBytes() { return totalBytes; }
    public int getTotalRetryCount() { return totalRetryCount; }
    public int getUninstallResumeCount() { return uninstallResumeCount; }
    public String getUrl() { return url; }
    public boolean hasPauseReservedOnWifi() { return pauseReservedOnWifi; }
    public boolean isAutoInstall() { return false; }
    public boolean isAutoInstallWithoutNotification() { return false; }
    public boolean isBackUpUrlUsed() { return false; }
    public boolean isChunkDowngradeRetryUsed() { return false; }
    public boolean isDownloadFromReserveWifi() { return downloadFromReserveWifi; }
    public boolean isForce() { return false; }
    public boolean isHeadConnectionAvailable() { return false; }
    public boolean isHttpsToHttpRetryUsed() { return false; }
    public boolean isNeedChunkDowngradeRetry() { return false; }
    public boolean isNeedDefaultHttpServiceBackUp() { return false; }
    public boolean isNeedHttpsToHttpRetry() { return false; }
    public boolean isNeedIndependentProcess() { return false; }
    public boolean isNeedRetryDelay() { return false; }
    public boolean isNeedReuseFirstConnection() { return false; }
    public boolean isOnlyWifi() { return onlyWifi; }
    public boolean isPauseReserveOnWifi() { return false; }
    public boolean isRwConcurrent() { return false; }
    public boolean isShowNotification() { return false; }
    public void setAppVersionCode(int p0) { this.appVersionCode = p0; }
    public void setDownloadFromReserveWifi(boolean p0) { this.downloadFromReserveWifi = p0; }
    public void setFilePackageName(String p0) { this.filePackageName = p0; }
    public void setOnlyWifi(boolean p0) { this.onlyWifi = p0; }
    public void setPackageInfo(PackageInfo p0) { this.packageInfo = p0; }
    public void setPackageName(String p0) { this.packageName = p0; }
    public void setStatus(int p0) { this.status = p0; }
    public void startPauseReserveOnWifi() {
    }
    public void stopPauseReserveOnWifi() {
    }

    private final Map<String, Object> tempCacheData = new ConcurrentHashMap<>();

    public static class Builder {
        private final String url;

        public Builder(String url) {
            this.url = url;
        }

        public DownloadInfo build() {
            DownloadInfo info = new DownloadInfo();
            info.url = url;
            return info;
        }
    }
}
