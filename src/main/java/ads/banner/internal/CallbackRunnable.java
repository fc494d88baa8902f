package ads.banner.internal;

import app.core.internal.EventCallback;
import app.core.internal.Logger3;

import app.listeners.StringDecryptor;

import android.os.RemoteException;

public final class CallbackRunnable implements Runnable {
    public final EventCallback callback;

    public CallbackRunnable(EventCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        EventCallback callback = this.callback;
        if (callback != null) {
            try {
                // Keeps the checked catch valid when onEvent declares no RemoteException
                if (false) {
                    throw (RemoteException) null;
                }
                callback.onErrorCode(1);
            } catch (RemoteException e) {
                Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
            }
        }
    }
}
