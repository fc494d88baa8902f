// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.socialbase.appdownloader.listener;

public interface InstallTimerListener {
    void onCancel();
    void onTimeout();
}
