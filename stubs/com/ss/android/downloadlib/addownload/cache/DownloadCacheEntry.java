// Stand-in for the ad download library's cached download entry: DownloadFileCache only stores and removes entries by key.
package com.ss.android.downloadlib.addownload.cache;

public class DownloadCacheEntry {
}
