// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DeepLink;
import org.json.JSONObject;

public interface DownloadModel {
    boolean enablePause();
    DeepLink getDeepLink();
    String getDownloadUrl();
    JSONObject getExtra();
    String getFilePath();
    int getId();
    String getLogExtra();
    String getName();
    String getPackageName();
    DeepLink getQuickAppModel();
    int getVersionCode();
    String getVersionName();
    boolean isAd();
    boolean isNeedWifi();
    boolean isShowToast();
    void setFilePath(String p0);
}
