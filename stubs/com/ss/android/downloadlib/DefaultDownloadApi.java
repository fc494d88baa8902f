// Stand-in for the TT ad SDK's download library: the default download API (does nothing).
package com.ss.android.downloadlib;

import com.ss.android.download.api.DownloadApi;

public class DefaultDownloadApi implements DownloadApi {
}
