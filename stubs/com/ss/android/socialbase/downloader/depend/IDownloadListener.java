// Stand-in for the TT ad SDK's download library: a downloader listener.
package com.ss.android.socialbase.downloader.depend;

public interface IDownloadListener {
}
