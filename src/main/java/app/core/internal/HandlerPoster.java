/*
 * Posts ViewTracker's poll task at once and its timeout task 200 ms later, and does nothing while
 * no handler is scheduled.
 */
package app.core.internal;

import android.os.Handler;

public final class HandlerPoster implements Runnable {
    @Override
    public final void run() {
        Handler handler = ViewTracker.scheduledHandler;
        if (handler != null) {
            handler.post(ViewTracker.pollRunnable);
            ViewTracker.scheduledHandler.postDelayed(ViewTracker.timeoutRunnable, 200L);
        }
    }
}
