// Stand-in for the TT ad SDK's download library: host listener of the download button.
package com.ss.android.download.api.config;

public interface IDownloadButtonClickListener {
    void handleComplianceDialog(boolean p0);
    void handleMarketFailedComplianceDialog();
}
