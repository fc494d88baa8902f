// Stand-in for the TT ad SDK's download library: an action run after a prompt.
package com.ss.android.downloadlib.addownload.resume;

public interface DownloadAction {
    void execute();
}
