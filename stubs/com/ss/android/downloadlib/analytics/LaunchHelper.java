// Adapter to the download library's MarketJumpHelper under the names TTDelegateActivity and AdDownloadTask use: the market jumps TTDelegateActivity runs for its request codes 12-16.
package com.ss.android.downloadlib.analytics;

import android.app.Activity;
import android.content.Context;

import com.ss.android.downloadlib.addownload.model.DownloadTaskInfo;

import org.json.JSONObject;

public class LaunchHelper {
    public static void jumpForEvent(Activity p0, String p1, long p2) {
        MarketJumpHelper.jumpByConfiguredUri(p0, p1, p2);
    }
    public static void jumpForOppo(Activity p0, String p1, long p2) {
        MarketJumpHelper.jumpViaInterceptor(p0, p1, p2);
    }
    public static void jumpWithDownloadId(Activity p0, String p1, long p2, String p3) {
        MarketJumpHelper.jumpByParamUri(p0, p1, p2, p3);
    }
    public static void jumpWithExtras(Activity p0, String p1, long p2, String p3, String p4) {
        MarketJumpHelper.jumpWithExtras(p0, p1, p2, p3, p4);
    }
    public static void jumpWithQuery(Activity p0, String p1, long p2, String p3) {
        MarketJumpHelper.jumpByQueryUri(p0, p1, p2, p3);
    }
    /** Jumps to the market for the download task the compliance event names (no task, no jump). */
    public static boolean tryJumpAndRecord(Context p0, Object p1, String p2, JSONObject p3, boolean p4, int p5) {
        return p1 instanceof DownloadTaskInfo && MarketJumpHelper.jumpAndReport(p0, (DownloadTaskInfo) p1, p2, p3, p4, p5);
    }
}
