// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.downloadad.api;

public interface AppStatusHandler {
    void onAppStatusChanged(int p0);
}
