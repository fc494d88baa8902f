// Stand-in for the TT ad SDK's download library: the settings of one download (interface).
package com.ss.android.download.api.download;

import org.json.JSONObject;

public interface DownloadController {
    boolean enableAH();
    boolean enableAM();
    boolean enableNewActivity();
    boolean enableShowComplianceDialog();
    int getDowloadChunkCount();
    int getDownloadMode();
    Object getExtraClickOperation();
    JSONObject getExtraJson();
    Object getExtraObject();
    int getInterceptFlag();
    int getLinkMode();
    boolean isAddToDownloadManage();
    boolean isAutoDownloadOnCardShow();
    boolean isEnableBackDialog();
    boolean isEnableMultipleDownload();
    void setDownloadMode(int p0);
    void setEnableNewActivity(boolean p0);
    void setEnableShowComplianceDialog(boolean p0);
    void setLinkMode(int p0);
    boolean shouldUseNewWebView();
}
