// Stand-in for the TT ad SDK's download library: the market-jump check of a download (never stops a download).
package com.ss.android.downloadlib.addownload.handler;

import com.ss.android.downloadad.api.model.DownloadModel2;

public class MarketInterceptor implements DownloadInterceptor {
    public boolean tryShowPrompt(DownloadModel2 p0, int p1, DownloadCallback p2) { return false; }
}
