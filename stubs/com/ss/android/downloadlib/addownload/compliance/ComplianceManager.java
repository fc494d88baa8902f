// Stand-in for the TT ad SDK's download library: the compliance dialog flow (no compliance data: no dialog).
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadlib.addownload.model.AdInfoModel;
import com.ss.android.downloadlib.addownload.model.DownloadTaskInfo;

public class ComplianceManager {
    private static final ComplianceManager INSTANCE = new ComplianceManager();
    private Activity sourceActivity;

    public boolean checkInstallInfo(AdInfoModel p0) { return false; }
    public boolean checkTask(DownloadTaskInfo p0) { return false; }
    public static ComplianceManager getInstance() { return INSTANCE; }
    public Activity getSourceActivity() { return sourceActivity; }
    public boolean needsComplianceDialog(DownloadModel p0) { return false; }
    public void setSourceActivity(Activity p0) { this.sourceActivity = p0; }
    public void startDownload(long p0) {
    }
}
