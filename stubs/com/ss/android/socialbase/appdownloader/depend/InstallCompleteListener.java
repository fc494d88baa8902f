// Stand-in for the TT ad SDK's download library: listener of a finished install step.
package com.ss.android.socialbase.appdownloader.depend;

public interface InstallCompleteListener {
    void onComplete();
}
