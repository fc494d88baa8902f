// Stand-in for the TT ad SDK's download library: listener of the install timer.
package com.ss.android.socialbase.appdownloader.listener;

public interface InstallTimerListener {
    void onCancel();
    void onTimeout();
}
