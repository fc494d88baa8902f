package app.core.internal;

import ads.banner.internal.ParcelableInfo;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

/** Sends a real-time-bidding load callback (RemoteListener) to its binder in another process. */
public final class RemoteCallbackProxy5 extends RemoteProxy2 implements RemoteListener {
    public RemoteCallbackProxy5(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void onEvent(ParcelableInfo error) {
        Parcel parcel = newRequest();
        ParcelUtils.writeParcelable(parcel, error);
        transactVoid(3, parcel);
    }
}
