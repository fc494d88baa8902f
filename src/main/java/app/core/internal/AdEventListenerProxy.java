package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import app.listeners.StringDecryptor;

/** Binder proxy of an ad event listener (AdEventListener) held by another process. */
public final class AdEventListenerProxy extends RemoteProxy2 implements AdEventListener {
    public AdEventListenerProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void dispatchEvent(ServiceInterface2 adEvent) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, adEvent);
        transactVoid(1, data);
    }
}
