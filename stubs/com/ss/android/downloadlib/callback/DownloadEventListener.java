// Stand-in for the TT ad SDK's download library: the app downloader's event listener (does nothing).
package com.ss.android.downloadlib.callback;

public class DownloadEventListener {
}
