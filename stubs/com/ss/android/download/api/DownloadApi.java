// Stand-in for the TT ad SDK's download library: the download API.
package com.ss.android.download.api;

public interface DownloadApi {
}
