// Stand-in for the TT ad SDK's download library: reads the market-jump parameters of an ad's model (the stand-in's models carry none).
package com.ss.android.downloadlib.addownload;

import com.ss.android.download.api.download.DownloadModel;

public final class DownloadModelUtils {
    private DownloadModelUtils() {
    }

    public static String getJumpParam(DownloadModel model) {
        return null;
    }

    public static String getJumpExtra(DownloadModel model) {
        return null;
    }
}
