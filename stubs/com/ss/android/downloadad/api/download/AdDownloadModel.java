// Stand-in for the TT ad SDK's download library: the download model an ad hands in (plain data holder).
package com.ss.android.downloadad.api.download;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import org.json.JSONObject;

public class AdDownloadModel implements DownloadModel {
    private DeepLink deepLink;
    private String downloadUrl;
    private JSONObject extra;
    private String filePath;
    private int id;
    private String logExtra;
    private String name;
    private String packageName;
    private DeepLink quickAppModel;
    private int versionCode;
    private String versionName;
    private long extraValue;
    private int funnelType;

    public boolean enablePause() { return false; }
    public DeepLink getDeepLink() { return deepLink; }
    public String getDownloadUrl() { return downloadUrl; }
    public JSONObject getExtra() { return extra; }
    public String getFilePath() { return filePath; }
    public int getId() { return id; }
    public String getLogExtra() { return logExtra; }
    public String getName() { return name; }
    public String getPackageName() { return packageName; }
    public DeepLink getQuickAppModel() { return quickAppModel; }
    public int getVersionCode() { return versionCode; }
    public String getVersionName() { return versionName; }
    public boolean isAd() { return false; }
    public boolean isNeedWifi() { return false; }
    public boolean isShowToast() { return false; }
    public void setDownloadUrl(String p0) { this.downloadUrl = p0; }
    public void setExtraValue(long p0) { this.extraValue = p0; }
    public void setFilePath(String p0) { this.filePath = p0; }
    public void setFunnelType(int p0) { this.funnelType = p0; }
    public void setId(int p0) { this.id = p0; }
    public void setPackageName(String p0) { this.packageName = p0; }
}
