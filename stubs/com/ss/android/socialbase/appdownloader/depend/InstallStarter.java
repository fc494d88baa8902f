// Stand-in for the TT ad SDK's download library: host starter of installs.
package com.ss.android.socialbase.appdownloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface InstallStarter {
    void start(DownloadInfo p0, InstallCompleteListener p1);
}
