package app.core.internal;

import android.os.IBinder;

import app.listeners.StringDecryptor;

public final class RemoteEventProxy extends RemoteProxy2 implements RemoteEventListener {
    public RemoteEventProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }
}
