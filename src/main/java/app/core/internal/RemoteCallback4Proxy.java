package app.core.internal;

import ads.banner.internal.ParcelableInfo;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

/** Sends a real-time-bidding load callback (RemoteCallback4) to its binder in another process. */
public final class RemoteCallback4Proxy extends RemoteProxy2 implements RemoteCallback4 {
    public RemoteCallback4Proxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void registerCallback(ParcelableInfo error) {
        Parcel parcel = newRequest();
        ParcelUtils.writeParcelable(parcel, error);
        transactVoid(3, parcel);
    }
}
