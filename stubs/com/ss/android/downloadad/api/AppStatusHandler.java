// Stand-in for the TT ad SDK's download library: the app status callback.
package com.ss.android.downloadad.api;

public interface AppStatusHandler {
    void onAppStatusChanged(int p0);
}
