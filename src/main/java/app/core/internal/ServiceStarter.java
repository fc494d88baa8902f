/*
 * Runs a one-time start sequence on the callback machinery inherited from PendingOperationCounter.
 * startOnce sets started under the lock, so only the first call adds its two callback pairs: a
 * no-op pair, then a logging callback paired with a forwarding action. execute adds a caller's
 * pair, and cleanUp calls fail.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ads.browser.util.DebugLog;

public final class ServiceStarter extends PendingOperationCounter {
    public boolean started;
    public final Object lock = new Object();
    public final Resource callbacks;

    public ServiceStarter(Resource resource) {
        this.callbacks = resource;
    }

    public final void execute(Callback4 successCallback, Callback3 failureCallback) {
        addCallback(successCallback, failureCallback);
    }

    public final void cleanUp() {
        fail();
    }

    public final void startOnce() {
        DebugLog.trace(StringDecryptor.decrypt(""));
        synchronized (this.lock) {
            DebugLog.trace(StringDecryptor.decrypt(""));
            // Later calls return here, so the start callbacks are added at most once per instance.
            if (this.started) {
                DebugLog.trace(StringDecryptor.decrypt(""));
                return;
            }
            this.started = true;
            addCallback(new EmptyAction(), NoOpListener4.INSTANCE);
            addCallback(new LogCallback(this), new ForwardingAction(this));
        }
        DebugLog.trace(StringDecryptor.decrypt(""));
    }
}
