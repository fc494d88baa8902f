package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import ads.banner.internal.ServiceApi;
import ads.wrapper.AdContext;

import app.listeners.StringDecryptor;

public final class RemoteCallbackProxy22 extends RemoteProxy2 implements RequestService {
    public RemoteCallbackProxy22(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void notifyCallback(ServiceApi api, AdContext callback2) {
        Parcel parcel = obtainData();
        ParcelHelper.writeValue(parcel, api);
        ParcelHelper.writeValue(parcel, callback2);
        transact(1, parcel);
    }
}
