package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

/** The video state listener of an ad manager when it lives in another process. */
public final class PlaybackHandlerProxy extends RemoteProxy2 implements Holder2 {
    public PlaybackHandlerProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void registerListener(RemoteService4 service) {
        Parcel parcel = newRequest();
        ParcelUtils.writeBinder(parcel, service);
        transactVoid(1, parcel);
    }
}
