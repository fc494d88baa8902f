/*
 * Starts itself from the constructor and waits on a one-count latch. If the latch is not counted
 * down within timeoutMillis, or the wait is interrupted, it calls onTimeout on the listener if
 * that listener is still reachable. Counting down the public latch before the deadline suppresses
 * the callback.
 */
package app.network.beacon;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// Watchdog that fires the listener once if the latch isn't released in time or the wait is interrupted.
public final class TimeoutWatcher extends Thread {
    public final long timeoutMillis;
    public final CountDownLatch latch;
    public final WeakReference<TimeoutListener> listenerRef;
    /**
     * This is set only on the watcher thread, after onTimeout returns. It stays false if the
     * listener was already collected.
     */
    public boolean fired;

    public TimeoutWatcher(TimeoutListener listener, long timeoutMillis) {
        this.listenerRef = new WeakReference<>(listener);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.fired = false;
        // The fields are assigned before start(), so the new thread sees them initialised.
        start();
    }

    @Override
    public final void run() {
        try {
            // await returns false only when the time runs out. For example, a timeoutMillis of 0
            // with an unreleased latch fires at once.
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeoutListener listener = listenerRef.get();
                if (listener != null) {
                    listener.onTimeout();
                    fired = true;
                }
            }
        } catch (InterruptedException e) {
            TimeoutListener listener = listenerRef.get();
            if (listener != null) {
                listener.onTimeout();
                fired = true;
            }
        }
    }
}
