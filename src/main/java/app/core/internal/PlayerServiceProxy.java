/*
 * Forwards each AdServiceCallback event across a Binder to the remote object. Every method starts
 * a parcel with newRequest, writes its argument if it has one, and sends it with transactVoid.
 * Each event uses its own fixed transaction code from 1 to 7, so the codes must stay distinct and
 * match whatever reads them.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelableInfo;

import android.os.IBinder;
import android.os.Parcel;

public final class PlayerServiceProxy extends RemoteProxy2 implements AdServiceCallback {
    public PlayerServiceProxy(IBinder remote) {
        super(remote, StringDecryptor.decrypt(""));
    }

    @Override
    public final void onConnected() {
        transactVoid(1, newRequest());
    }

    @Override
    public final void onDisconnected() {
        transactVoid(7, newRequest());
    }

    @Override
    public final void onStarted() {
        transactVoid(6, newRequest());
    }

    @Override
    public final void onStopped() {
        transactVoid(2, newRequest());
    }

    @Override
    public final void onEventReceived(EventParams eventParams) {
        Parcel newParcel = newRequest();
        // Event params go through ParcelUtils.writeBinder and data info through writeParcelable,
        // each as the sole argument after the request header.
        ParcelUtils.writeBinder(newParcel, eventParams);
        transactVoid(3, newParcel);
    }

    @Override
    public final void onDataReceived(ParcelableInfo parcelableInfo) {
        Parcel newParcel = newRequest();
        ParcelUtils.writeParcelable(newParcel, parcelableInfo);
        transactVoid(5, newParcel);
    }

    @Override
    public final void onErrorCode(int i) {
        Parcel newParcel = newRequest();
        // The error code travels as a plain int, the only argument for transaction code 4.
        newParcel.writeInt(i);
        transactVoid(4, newParcel);
    }
}
