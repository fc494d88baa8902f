package app.core.internal;

import android.os.IBinder;

import app.listeners.StringDecryptor;

/** The client API's transaction-12 binder when it lives in another process. */
public final class CallbackServiceProxy extends RemoteProxy2 implements CallbackService {
    public CallbackServiceProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }
}
