// Stand-in for the TT ad SDK's download library: wifi reserve handling (does nothing).
package com.ss.android.downloadlib.addownload.handler;

import com.ss.android.downloadad.api.model.DownloadModel2;

public class ReserveHandler {
    public void onHandled(DownloadModel2 p0) {
    }
}
