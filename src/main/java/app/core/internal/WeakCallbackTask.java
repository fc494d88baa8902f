// Stand-in for the ad SDK's refresh-timer tick (what DelayedTimer schedules), which the first commit lacks: it holds the timer
// weakly and, when it runs, refreshes nothing (no refresh listener is known to the first commit).
package app.core.internal;

import java.lang.ref.WeakReference;

public final class WeakCallbackTask implements Runnable {
    public final WeakReference timerRef;

    public WeakCallbackTask(DelayedTimer timer) {
        this.timerRef = new WeakReference(timer);
    }

    @Override
    public final void run() {
    }
}
