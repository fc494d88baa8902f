// Stand-in for the TT ad SDK's download library: a boolean result.
package com.ss.android.downloadlib.action;

public interface ResultCallback {
    void onResult(boolean p0);
}
