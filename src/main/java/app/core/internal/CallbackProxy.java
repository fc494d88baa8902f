/*
 * Binder client proxy: sendResult writes the listener as a binder into a fresh request parcel and
 * sends it through transactVoid as transaction code 1.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import app.listeners.StringDecryptor;

public final class CallbackProxy extends RemoteProxy2 implements ResultCallback18 {
    public CallbackProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void sendResult(ListenerInterface listenerInterface) {
        Parcel obtainParcel = newRequest();
        ParcelUtils.writeBinder(obtainParcel, listenerInterface);
        transactVoid(1, obtainParcel);
    }
}
