package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.IBinder;

/** The signal-collection callback (RemoteInterface) of a real-time-bidding adapter when it lives in another process. */
public final class SignalCallbackProxy extends RemoteProxy2 implements RemoteInterface {
    public SignalCallbackProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }
}
