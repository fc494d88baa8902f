// Stand-in for the TT ad SDK's download library: the callback after an install prompt.
package com.ss.android.downloadlib.guide.install;

public interface InstallCallback {
    void invoke();
}
