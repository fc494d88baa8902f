// Stand-in for the TT ad SDK's download library: listener of download starts.
package com.ss.android.download.api.download.action;

public interface DownloadStartActionListener {
}
