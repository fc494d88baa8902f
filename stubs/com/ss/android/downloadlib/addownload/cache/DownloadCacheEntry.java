// Stand-in for the TT ad SDK's download library: cached download entry: DownloadFileCache only stores and removes entries by key.
package com.ss.android.downloadlib.addownload.cache;

public class DownloadCacheEntry {
}
