/*
 * Lends out the Looper of one background HandlerThread, starting it and a LooperHandler on the
 * first call, and counts callers in refCount. All state is read and changed only while holding
 * lock.
 */
package app.core.support;

import ipc.handler.LooperHandler;

import app.core.internal.Logger3;
import app.core.internal.Preconditions;

import app.listeners.StringDecoder;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class ThreadLooper {
    public HandlerThread thread = null;
    public Handler handler = null;
    public int refCount = 0;
    public final Object lock = new Object();

    // Hands out the looper of a shared background thread, counting its users
    public final Looper getLooper() {
        synchronized (lock) {
            // With no current users, a thread that already exists is reused rather than replaced,
            // and any threads waiting on lock are woken.
            if (refCount == 0) {
                if (thread == null) {
                    Logger3.debug(StringDecoder.decode(""));
                    thread = new HandlerThread(StringDecoder.decode(""));
                    thread.start();
                    handler = new LooperHandler(thread.getLooper());
                    Logger3.debug(StringDecoder.decode(""));
                } else {
                    Logger3.debug(StringDecoder.decode(""));
                    lock.notifyAll();
                }
            } else {
                // A nonzero count means an earlier call already created the thread, and this check
                // enforces that.
                Preconditions.checkNotNull(thread, StringDecoder.decode(""));
            }
            // Each call adds one user before returning the same looper.
            refCount++;
            return thread.getLooper();
        }
    }
}
