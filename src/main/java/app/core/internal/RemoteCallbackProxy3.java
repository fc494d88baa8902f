/*
 * Client-side binder proxy for RemoteCallback, built with a decoded interface descriptor.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

import ads.banner.internal.ParcelableInfo;

public final class RemoteCallbackProxy3 extends RemoteProxy2 implements RemoteCallback {
    public RemoteCallbackProxy3(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void sendCallback(ParcelableInfo info) {
        Parcel parcel = newRequest();
        ParcelUtils.writeParcelable(parcel, info);
        // The info is written into a fresh request parcel and sent as transaction code 4, which
        // must match the remote side's numbering.
        transactVoid(4, parcel);
    }
}
