// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.download.api.download;

public interface DownloadController {
    boolean enableNewActivity();
    boolean enableShowComplianceDialog();
    boolean isAutoDownloadOnCardShow();
    void setDownloadMode(int p0);
    void setEnableNewActivity(boolean p0);
    void setLinkMode(int p0);
}
