// Stand-in for the TT ad SDK's download library: a check that may stop a download with a prompt.
package com.ss.android.downloadlib.addownload.handler;

import com.ss.android.downloadad.api.model.DownloadModel2;

public interface DownloadInterceptor {
    boolean tryShowPrompt(DownloadModel2 p0, int p1, DownloadCallback p2);
}
