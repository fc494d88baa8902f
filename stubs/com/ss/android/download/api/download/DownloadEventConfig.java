// Stand-in for the TT ad SDK's download library: the event tags of one download (interface).
package com.ss.android.download.api.download;

import org.json.JSONObject;

public interface DownloadEventConfig {
    String getClickButtonTag();
    String getClickContinueLabel();
    String getClickInstallLabel();
    String getClickItemTag();
    String getClickLabel();
    String getClickPauseLabel();
    String getClickStartLabel();
    int getDownloadScene();
    Object getExtraEventObject();
    JSONObject getExtraJson();
    JSONObject getParamsJson();
    String getRefer();
    String getStorageDenyLabel();
    boolean isEnableClickEvent();
    boolean isEnableV3Event();
    void setDownloadScene(int p0);
    void setRefer(String p0);
}
