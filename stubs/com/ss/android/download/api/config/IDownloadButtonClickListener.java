// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.download.api.config;

public interface IDownloadButtonClickListener {
    void handleComplianceDialog(boolean p0);
    void handleMarketFailedComplianceDialog();
}
