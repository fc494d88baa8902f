/*
 * Reference-counted resource built on PendingOperationCounter. acquire hands out a ServiceStarter,
 * registers its StartTask and CleanupTask callbacks and raises refCount. releaseOne lowers the
 * count, and release records that a release was asked for. maybeRelease queues a
 * ResourceReleaseTask only once a release is requested and refCount is back to zero. Several
 * methods are plain aliases for these.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ads.browser.util.MarkerInterface;
import app.ads.browser.util.DebugLog;

import common.util.ParcelUtils;

public final class Resource extends PendingOperationCounter {
    public final Object lock = new Object();
    /**
     * Set by release and never cleared in this class.
     */
    public boolean releaseRequested = false;
    /**
     * Starters handed out by acquire and not yet balanced by releaseOne; checked to stay
     * non-negative.
     */
    public int refCount = 0;

    public Resource(MarkerInterface config) {}

    public final ServiceStarter acquire() {
        ServiceStarter starter = new ServiceStarter(this);
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        synchronized (lock) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            // The callbacks are registered before the count rises, both inside the lock.
            addCallback(new StartTask(starter), new CleanupTask(starter));
            ParcelUtils.checkState(refCount >= 0);
            refCount++;
        }
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        return starter;
    }

    public final int getStatus() {
        return getCallCount();
    }

    public final void onFailure() {
        fail();
    }

    public final void dispatchFinish() {
        releaseOne();
    }

    public final void dispatch() {
        releaseOne();
    }

    public final ServiceStarter getStarter() {
        return acquire();
    }

    public final void setCallbacks(Callback4 successCallback, Callback3 failureCallback) {
        addCallback(successCallback, failureCallback);
    }

    public final void maybeRelease() {
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        synchronized (lock) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            ParcelUtils.checkState(refCount >= 0);
            // Example: two acquires give refCount 2; release sets the flag but queues nothing; the
            // first releaseOne leaves 1, and the second reaches 0, so the else branch queues
            // ResourceReleaseTask.
            if (!releaseRequested || refCount != 0) {
                DebugLog.logVerbose(StringDecryptor.decrypt(""));
            } else {
                DebugLog.logVerbose(StringDecryptor.decrypt(""));
                addCallback(new ResourceReleaseTask(this), NoOpListener4.INSTANCE);
            }
        }
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
    }

    public final void destroy() {
        release();
    }

    public final void release() {
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        synchronized (lock) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            ParcelUtils.checkState(refCount >= 0);
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            releaseRequested = true;
            // Called while holding lock; Java monitors are reentrant, so maybeRelease's own
            // synchronized block on the same lock does not deadlock.
            maybeRelease();
        }
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
    }

    public final void releaseOne() {
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        synchronized (lock) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            // checkState rejects a decrement below zero before refCount changes.
            ParcelUtils.checkState(refCount > 0);
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            refCount--;
            maybeRelease();
        }
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
    }
}
