/*
 * Runnable that quits the Looper of the thread running it; that thread must have a Looper, since
 * myLooper() is null otherwise.
 */
package app.core.internal;

import android.os.Looper;

public final class LooperQuitTask implements Runnable {
    public LooperQuitTask() {
    }

    @Override
    public final void run() {
        Looper.myLooper().quit();
    }
}
