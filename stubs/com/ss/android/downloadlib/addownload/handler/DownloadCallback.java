// Stand-in for the TT ad SDK's download library: the result of a download prompt.
package com.ss.android.downloadlib.addownload.handler;

import com.ss.android.downloadad.api.model.DownloadModel2;

public interface DownloadCallback {
    void onResult(DownloadModel2 p0);

    /** The prompts hand the model on under this name. */
    default void proceed(DownloadModel2 model) {
        onResult(model);
    }
}
