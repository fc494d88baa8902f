// Stand-in for the TT ad SDK's download library: compliance checks of ad models (no compliance data: none applies).
package com.ss.android.downloadlib.addownload;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.download.DownloadModel;

public class ComplianceChecker {
    public static boolean isAllowed(String p0) { return false; }
    public static boolean isComplianceModel(DownloadModel p0) { return false; }
    public static boolean isComplianceModel(DownloadModel p0, IDownloadButtonClickListener p1) { return false; }
    public static boolean shouldHandleMarketFailure(DownloadModel p0, IDownloadButtonClickListener p1) { return false; }
}
