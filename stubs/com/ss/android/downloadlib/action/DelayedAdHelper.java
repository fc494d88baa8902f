// Stand-in for the TT ad SDK's download library: delayed-open settings (off).
package com.ss.android.downloadlib.action;

import com.ss.android.downloadad.api.model.DownloadModel2;

public class DelayedAdHelper {
    public static boolean isDelegateOpenEnabled(DownloadModel2 p0) { return false; }
    public static boolean isOpenCheckEnabled(DownloadModel2 p0) { return false; }
    public static boolean isFirstOptionEnabled(DownloadModel2 p0) { return false; }
}
