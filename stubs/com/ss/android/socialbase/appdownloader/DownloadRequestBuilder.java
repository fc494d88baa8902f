// Stand-in for the TT ad SDK's download library: builds a download request (plain data holder; nothing downloads).
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import java.util.List;
import org.json.JSONObject;

public class DownloadRequestBuilder {
    private boolean autoInstall;
    private boolean autoInstallWithoutNotification;
    private boolean autoResumed;
    private int backUpUrlRetryCount;
    private List<String> backUpUrls;
    private JSONObject downloadSetting;
    private int enqueueType;
    private int executorGroup;
    private long expectFileLength;
    private String extra;
    private Object extraHeaders;
    private boolean force;
    private boolean headConnectionAvailable;
    private String iconUrl;
    private int maxProgressCount;
    private String md5;
    private String mimeType;
    private long minProgressTimeMsInterval;
    private String name;
    private boolean needDefaultHttpServiceBackUp;
    private boolean needHttpsToHttpRetry;
    private boolean needIndependentProcess;
    private boolean needRetryDelay;
    private boolean needReuseFirstConnection;
    private boolean onlyWifi;
    private String packageName;
    private boolean reEnqueued;
    private int retryCount;
    private Object retryDelayTimeArray;
    private String savePath;
    private boolean showNotification;
    private String title;

    public DownloadRequestBuilder autoInstall(boolean p0) { this.autoInstall = p0; return this; }
    public DownloadRequestBuilder autoInstallWithoutNotification(boolean p0) { this.autoInstallWithoutNotification = p0; return this; }
    public DownloadRequestBuilder autoResumed(boolean p0) { this.autoResumed = p0; return this; }
    public DownloadRequestBuilder backUpUrlRetryCount(int p0) { this.backUpUrlRetryCount = p0; return this; }
    public DownloadRequestBuilder backUpUrls(List<String> p0) { this.backUpUrls = p0; return this; }
    public DownloadRequestBuilder downloadSetting(JSONObject p0) { this.downloadSetting = p0; return this; }
    public DownloadRequestBuilder enqueueType(int p0) { this.enqueueType = p0; return this; }
    public DownloadRequestBuilder executorGroup(int p0) { this.executorGroup = p0; return this; }
    public DownloadRequestBuilder expectFileLength(long p0) { this.expectFileLength = p0; return this; }
    public DownloadRequestBuilder extra(String p0) { this.extra = p0; return this; }
    public DownloadRequestBuilder extraHeaders(Object p0) { this.extraHeaders = p0; return this; }
    public DownloadRequestBuilder force(boolean p0) { this.force = p0; return this; }
    public DownloadRequestBuilder headConnectionAvailable(boolean p0) { this.headConnectionAvailable = p0; return this; }
    public DownloadRequestBuilder iconUrl(String p0) { this.iconUrl = p0; return this; }
    public DownloadRequestBuilder maxProgressCount(int p0) { this.maxProgressCount = p0; return this; }
    public DownloadRequestBuilder md5(String p0) { this.md5 = p0; return this; }
    public DownloadRequestBuilder mimeType(String p0) { this.mimeType = p0; return this; }
    public DownloadRequestBuilder minProgressTimeMsInterval(long p0) { this.minProgressTimeMsInterval = p0; return this; }
    public DownloadRequestBuilder name(String p0) { this.name = p0; return this; }
    public DownloadRequestBuilder needDefaultHttpServiceBackUp(boolean p0) { this.needDefaultHttpServiceBackUp = p0; return this; }
    public DownloadRequestBuilder needHttpsToHttpRetry(boolean p0) { this.needHttpsToHttpRetry = p0; return this; }
    public DownloadRequestBuilder needIndependentProcess(boolean p0) { this.needIndependentProcess = p0; return this; }
    public DownloadRequestBuilder needRetryDelay(boolean p0) { this.needRetryDelay = p0; return this; }
    public DownloadRequestBuilder needReuseFirstConnection(boolean p0) { this.needReuseFirstConnection = p0; return this; }
    public DownloadRequestBuilder onlyWifi(boolean p0) { this.onlyWifi = p0; return this; }
    public DownloadRequestBuilder packageName(String p0) { this.packageName = p0; return this; }
    public DownloadRequestBuilder reEnqueued(boolean p0) { this.reEnqueued = p0; return this; }
    public DownloadRequestBuilder retryCount(int p0) { this.retryCount = p0; return this; }
    public DownloadRequestBuilder retryDelayTimeArray(Object p0) { this.retryDelayTimeArray = p0; return this; }
    public DownloadRequestBuilder savePath(String p0) { this.savePath = p0; return this; }
    public DownloadRequestBuilder showNotification(boolean p0) { this.showNotification = p0; return this; }
    public DownloadRequestBuilder title(String p0) { this.title = p0; return this; }

    private final Context context;
    private final String url;

    public DownloadRequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }
}
