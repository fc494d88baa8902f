// Stand-in for the TT ad SDK's download library: provides download APIs by id.
package com.ss.android.download.api.config;

import com.ss.android.download.api.DownloadApi;

public interface DownloadApiProvider {
    DownloadApi getDownloadApi(String p0);
    boolean supports(String p0);
}
