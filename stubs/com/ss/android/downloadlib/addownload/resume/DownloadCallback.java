// Stand-in for the TT ad SDK's download library: the answer of the wifi-reserve dialog.
package com.ss.android.downloadlib.addownload.resume;

public interface DownloadCallback {
    void onWifiCancelled();
    void onWifiReserved();
}
