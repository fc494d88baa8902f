/*
 * Runnable that reports a failure with code 1 to a stored PageCallback. It does nothing when the
 * callback is null, and it logs a RemoteException instead of letting it escape the thread that
 * runs it.
 */
package ads.banner.internal;

import app.core.internal.PageCallback;
import app.core.internal.Logger3;

import app.listeners.StringDecryptor;

import android.os.RemoteException;

public final class CallbackRunnable implements Runnable {
    public final PageCallback callback;

    public CallbackRunnable(PageCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        PageCallback callback = this.callback;
        if (callback != null) {
            try {
                // Keeps the checked catch valid when onEvent declares no RemoteException
                if (false) {
                    throw (RemoteException) null;
                }
                // The value 1 is fixed, so every run sends the same failure code.
                callback.onFailed(1);
            } catch (RemoteException e) {
                Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
            }
        }
    }
}
