// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.downloadlib.guide.install;

public interface InstallCallback {
    void invoke();
}
