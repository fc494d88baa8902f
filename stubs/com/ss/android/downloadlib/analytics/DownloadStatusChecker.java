// Adapter to the download library's MarketJumpHelper under the name and argument orders these callers use: opens an app, a deep link or a market page and says how it went.
package com.ss.android.downloadlib.analytics;

import android.content.Context;
import android.net.Uri;
import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.addownload.model.DownloadStatusResult;
import com.ss.android.downloadlib.addownload.model.DownloadTaskInfo;

public class DownloadStatusChecker {
    /** Opens the market page of the task's package (through the ROM's own market where configured). */
    public static DownloadStatusResult check(Context p0, DownloadTaskInfo p1, String p2) { return MarketJumpHelper.jumpToMarketByRom(p0, p1, p2); }
    /** Opens the installed app. */
    public static DownloadStatusResult check(Context p0, String p1, DownloadModel2 p2) { return MarketJumpHelper.openApp(p0, p1, p2); }
    public static DownloadStatusResult check(Context p0, String p1, DownloadTaskInfo p2) { return MarketJumpHelper.openApp(p0, p1, p2); }
    /** Opens the market URI. */
    public static DownloadStatusResult check(Context p0, Uri p1) { return MarketJumpHelper.jumpToMarket(p0, p1); }
    /** Opens the deep link, then the app where the model allows it. */
    public static DownloadStatusResult check(DownloadModel2 p0, String p1, String p2) { return MarketJumpHelper.tryDeepLinkThenOpenApp(p0, p1, p2); }
    /** Opens the deep link. */
    public static DownloadStatusResult check(String p0, DownloadModel2 p1) { return MarketJumpHelper.openDeepLink(p0, p1); }
    public static DownloadStatusResult check(String p0, DownloadTaskInfo p1) { return MarketJumpHelper.openDeepLink(p0, p1); }
    /** Stand-in: the quick-app check of the TT SDK is absent, so no quick app is available. */
    public static boolean isQuickAppAvailable(Context p0, String p1) { return false; }
    public static DownloadStatusResult tryOpenMarket(Context p0, DownloadTaskInfo p1, String p2) { return MarketJumpHelper.jumpToMarketByRom(p0, p1, p2); }
    /** Opens the market page of the package. */
    public static DownloadStatusResult tryOpenMarket(Context p0, String p1) { return MarketJumpHelper.jumpToMarketByPackage(p0, p1); }
}
