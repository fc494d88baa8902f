// Stand-in for the TT ad SDK's download library: hook that gives the content Uri of a downloaded file.
package com.ss.android.socialbase.downloader.depend;

import android.net.Uri;

public interface IDownloadFileUriProvider {
    Uri getUriForFile(String authority, String path);
}
