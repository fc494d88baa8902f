/*
 * Runnable that reports progress value 1 to the callback held by a NoOpCallback.
 */
package ads.banner.internal;

import app.core.internal.Logger3;

import app.listeners.StringDecryptor;

import android.os.RemoteException;

public final class DeferredStopTask implements Runnable {
    public final NoOpCallback holder;

    @Override
    public final void run() {
        // The callback is read when run executes, not at construction, so a later change in the
        // holder is seen. A null callback means nothing is sent.
        Callback callback = this.holder.callback;
        if (callback != null) {
            try {
                callback.onProgress(1);
            } catch (RemoteException e) {
                Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
            }
        }
    }

    public DeferredStopTask(NoOpCallback noOpCallback) {
        this.holder = noOpCallback;
    }
}
