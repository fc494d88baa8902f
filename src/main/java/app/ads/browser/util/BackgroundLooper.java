/*
 * Starts one background HandlerThread on first demand and hands its Looper to callers, counting
 * each acquisition. All state lives in public fields guarded by the single lock object. The first
 * acquisition with no thread creates and starts the thread and wraps its looper in a handler.
 * Later acquisitions reuse that same thread.
 */
package app.ads.browser.util;

import app.core.internal.MainHandler;
import app.listeners.StringDecryptor;
import app.core.internal.Preconditions;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class BackgroundLooper {

    public HandlerThread handlerThread = null;
    public Handler handler = null;
    public int refCount = 0;
    public final Object lock = new Object();

    // Hands out the looper of a shared thread, counting each caller.
    public final Looper acquireLooper() {
        // Creation, the count check and the increment share one synchronized block, so two callers
        // can't both start a thread.
        synchronized (lock) {
            if (refCount == 0) {
                if (handlerThread == null) {
                    DebugLog.logVerbose(StringDecryptor.decrypt(""));
                    handlerThread = new HandlerThread(StringDecryptor.decrypt(""));
                    // The thread must be started before getLooper is called, because getLooper
                    // waits until the thread has prepared its looper.
                    handlerThread.start();
                    handler = new MainHandler(handlerThread.getLooper());
                    DebugLog.logVerbose(StringDecryptor.decrypt(""));
                } else {
                    DebugLog.logVerbose(StringDecryptor.decrypt(""));
                    lock.notifyAll();
                }
            } else {
                // A nonzero count should mean the thread exists, and checkNotNull enforces that
                // rule.
                Preconditions.checkNotNull(handlerThread, StringDecryptor.decrypt(""));
            }
            refCount++;
            return handlerThread.getLooper();
        }
    }
}
