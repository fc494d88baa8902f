/*
 * Runnable posted by ResultReceiverStub that sends progress value 1 to the Callback held by the
 * stub's EmptyCallbackStub, if one is set.
 */
package ads.banner.internal;

import app.core.internal.Logger3;

import app.listeners.StringDecryptor;

import android.os.RemoteException;

public final class NotifyRunnable implements Runnable {
    public final ResultReceiverStub owner;

    public NotifyRunnable(ResultReceiverStub resultReceiverStub) {
        this.owner = resultReceiverStub;
    }

    @Override
    public final void run() {
        // The callback is fetched when run() executes, so one set after posting is still seen; a
        // RemoteException is logged and not rethrown.
        Callback callback = this.owner.holder.callback;
        if (callback != null) {
            try {
                callback.onProgress(1);
            } catch (RemoteException e) {
                Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
            }
        }
    }
}
