/*
 * A one-shot message for a player thread. send posts it once to the sender's handler as message
 * type 14, and another thread can then block in waitUntilFinished until markFinished records the
 * outcome. The finished and canceled flags and the wait/notify handshake are guarded by this
 * object's monitor.
 */
package app.core.internal;

import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import app.listeners.StringDecryptor;

import java.util.concurrent.TimeoutException;

public final class PlayerMessage {
    public final ValueCallback2 target;
    public final AdMarker sender;
    public final TimeSource clock;
    public final Looper looper;
    /**
     * Set once the message is handled or dropped, and read under the monitor by waitUntilFinished.
     */
    public boolean finished;
    public boolean canceled;
    @Nullable
    public Object payload;
    public int type;
    public boolean sent;

    public PlayerMessage(AdMarker sender, ValueCallback2 target, Result timeline, int defaultMediaItemIndex, TimeSource clock, Looper looper) {
        this.sender = sender;
        this.target = target;
        this.looper = looper;
        this.clock = clock;
    }

    public final Looper getLooper() {
        return this.looper;
    }

    public final synchronized void markFinished(boolean isDelivered) {
        // canceled is OR-ed, so once any call passes true it stays true, and notifyAll wakes every
        // thread waiting in waitUntilFinished.
        this.canceled |= isDelivered;
        this.finished = true;
        notifyAll();
    }

    public final PlayerMessage send() {
        // A second send fails this check.
        ErrorReporter.checkState(!this.sent);
        this.sent = true;
        PlayerHandler messagePosition = (PlayerHandler) this.sender;
        // Holding the handler's lock keeps its released flag steady while deciding, and a released
        // handler or a dead looper thread finishes the message at once with false instead of
        // posting it.
        synchronized (messagePosition) {
            if (messagePosition.released || !messagePosition.looper.getThread().isAlive()) {
                LogUtil.warn(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                markFinished(false);
            } else {
                ((HandlerMessagePool) messagePosition.handler).obtainMessage(14, this).sendToTarget();
            }
        }
        return this;
    }

    public final synchronized boolean waitUntilFinished(long timeoutMs) throws InterruptedException, TimeoutException {
        ErrorReporter.checkState(this.sent);
        // Waiting from the looper's own thread is rejected by this check.
        ErrorReporter.checkState(this.looper.getThread() != Thread.currentThread());
        long deadlineMs = SystemClock.elapsedRealtime() + timeoutMs;
        // The remaining time is recomputed after each wake, e.g. a 500 ms timeout that wakes after
        // 200 ms waits about 300 more, and once it reaches zero or below TimeoutException is
        // thrown; a timeout of 0 throws at once unless finished is already set.
        while (!this.finished) {
            if (timeoutMs > 0) {
                wait(timeoutMs);
                timeoutMs = deadlineMs - SystemClock.elapsedRealtime();
            } else {
                throw new TimeoutException(StringDecryptor.decrypt(""));
            }
        }
        // Returns the accumulated canceled flag.
        return this.canceled;
    }
}
