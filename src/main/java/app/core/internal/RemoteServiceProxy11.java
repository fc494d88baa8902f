/*
 * Client-side binder proxy. Each method builds a request parcel, writes its single argument and
 * sends it with a fixed transaction code: 1 for the listener, 2 for the mode and 3 for the
 * callback info. These codes must match the remote side's dispatch.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelableInfo;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy11 extends RemoteProxy2 implements ServiceCallback2 {
    public RemoteServiceProxy11(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public void setListener(RemoteListener remoteListener) {
        Parcel parcel = newRequest();
        // The listener is written as a binder, so the remote side gets an object it can call back
        // across processes.
        ParcelUtils.writeBinder(parcel, remoteListener);
        transactVoid(1, parcel);
    }

    @Override
    public void setMode(int mode) {
        Parcel parcel = newRequest();
        parcel.writeInt(mode);
        transactVoid(2, parcel);
    }

    @Override
    public void attachCallback(ParcelableInfo parcelableInfo) {
        Parcel parcel = newRequest();
        ParcelUtils.writeParcelable(parcel, parcelableInfo);
        transactVoid(3, parcel);
    }
}
