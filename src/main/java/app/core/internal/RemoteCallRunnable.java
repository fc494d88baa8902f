/*
 * Runnable that calls release() on an AdViewTracker. A RemoteException is logged as a warning with
 * the caller's line number, because run() cannot throw checked exceptions.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.RemoteException;

public final class RemoteCallRunnable implements Runnable {
    public final AdViewTracker target;

    public RemoteCallRunnable(AdViewTracker tracker) {
        this.target = tracker;
    }

    @Override
    public final void run() {
        AdViewTracker tracker = this.target;
        try {
            tracker.release();
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
        }
    }
}
