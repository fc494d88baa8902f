// Stand-in for the TT ad SDK's download library: the downloader's host dependency (does nothing).
package com.ss.android.downloadlib.callback;

public class DownloaderDependency {
}
