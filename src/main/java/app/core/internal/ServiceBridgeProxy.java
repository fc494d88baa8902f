package app.core.internal;

import android.os.IBinder;

import app.listeners.StringDecryptor;

/** Binder proxy of the ads module's signal generator (ServiceBridge). */
public final class ServiceBridgeProxy extends RemoteProxy2 implements ServiceBridge {
    public ServiceBridgeProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }
}
