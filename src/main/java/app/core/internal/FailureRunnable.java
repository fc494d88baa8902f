/*
 * Runnable that, holding the DelayedSender's lock, logs an error, passes a new Sink to the
 * sender's onError and then sets cancelled. Because all three steps run under the lock, they
 * cannot interleave with other synchronized work on that sender.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class FailureRunnable implements Runnable {
    public final DelayedSender target;

    public FailureRunnable(DelayedSender target) {
        this.target = target;
    }

    @Override public final void run() {
        DelayedSender delayedSender = this.target;
        synchronized (delayedSender) {
            Logger3.error(StringDecryptor.decrypt(""));
            delayedSender.onError(new Sink(StringDecryptor.decrypt("")));
            delayedSender.cancelled = true;
        }
    }
}
