// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.downloadlib;

import com.ss.android.download.api.DownloadApi;

public class DefaultDownloadApi implements DownloadApi {
}
