package app.core.internal;

import android.os.Looper;

/** What OrientationSensor posts to its sensor thread when it stops listening: ends that thread's looper. */
public final class ListenerRemovalTask implements Runnable {
    @Override
    public final void run() {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            looper.quit();
        }
    }
}
