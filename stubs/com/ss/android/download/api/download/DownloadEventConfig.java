// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.download.api.download;

public interface DownloadEventConfig {
    String getClickButtonTag();
    String getClickContinueLabel();
    String getClickInstallLabel();
    String getClickItemTag();
    String getClickLabel();
    String getClickPauseLabel();
    String getClickStartLabel();
    int getDownloadScene();
    String getStorageDenyLabel();
    boolean isEnableClickEvent();
    void setDownloadScene(int p0);
    void setRefer(String p0);
}
