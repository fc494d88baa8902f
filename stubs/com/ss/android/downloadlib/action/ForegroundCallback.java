// Stand-in for the TT ad SDK's download library: the result of a foreground check.
package com.ss.android.downloadlib.action;

public interface ForegroundCallback {
    void onResult(boolean p0);
}
