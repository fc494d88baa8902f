// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.downloadlib.action;

public interface ForegroundListener {
    void onCheckResult(boolean p0);
}
