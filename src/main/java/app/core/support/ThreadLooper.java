package app.core.support;

import app.core.internal.LooperHandler;

import diagnostics.log.ClientLog;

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
            if (refCount == 0) {
                if (thread == null) {
                    ClientLog.debug(StringDecoder.decode(""));
                    thread = new HandlerThread(StringDecoder.decode(""));
                    thread.start();
                    handler = new LooperHandler(thread.getLooper());
                    ClientLog.debug(StringDecoder.decode(""));
                } else {
                    ClientLog.debug(StringDecoder.decode(""));
                    lock.notifyAll();
                }
            } else {
                ClientLog.checkNotNull(thread, StringDecoder.decode(""));
            }
            refCount++;
            return thread.getLooper();
        }
    }
}
