// Stand-in for the TT ad SDK's download library: listener of the installer being opened.
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface IOpenInstallerListener {
    void onOpenInstaller(DownloadInfo p0, String p1);
}
