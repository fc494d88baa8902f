// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.socialbase.appdownloader.depend;

public interface InstallCompleteListener {
    void onComplete();
}
