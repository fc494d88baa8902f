// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.socialbase.downloader.depend;

public interface IDownloadListener {
}
