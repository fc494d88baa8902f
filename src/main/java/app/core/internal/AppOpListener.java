/*
 * Tracks when an app operation becomes active or inactive, writing the start time, the measured
 * duration and the current flag into the shared AppOpsWatcher.
 */
package app.core.internal;

import android.app.AppOpsManager;

public final class AppOpListener implements AppOpsManager.OnOpActiveChangedListener {
    public final AppOpsWatcher state;

    public AppOpListener(AppOpsWatcher watcher) {
        this.state = watcher;
    }

    @Override
    public final void onOpActiveChanged(String str, int i, String str2, boolean z) {
        AppOpsWatcher watcher = this.state;
        long currentTimeMillis = System.currentTimeMillis();
        AppOpsWatcher current = this.state;
        boolean nowActive = false;
        if (z) {
            current.lastActiveMillis = currentTimeMillis;
            watcher = this.state;
            nowActive = true;
        } else {
            long j = current.lastActiveMillis;
            // A stop is measured only after a recorded start that is not later than now; e.g. a
            // start at 1000 and a stop at 1500 store 500.
            if (j > 0 && currentTimeMillis >= j) {
                current.activeUid = currentTimeMillis - j;
            }
        }
        watcher.active = nowActive;
    }
}
