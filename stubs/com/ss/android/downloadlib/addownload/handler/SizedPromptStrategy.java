// Stand-in for the TT ad SDK's download library: a prompt shown by download size.
package com.ss.android.downloadlib.addownload.handler;

import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.addownload.resume.DownloadAction;

public interface SizedPromptStrategy {
    boolean tryShowPrompt(DownloadModel2 p0, int p1, DownloadCallback p2, DownloadAction p3);
}
