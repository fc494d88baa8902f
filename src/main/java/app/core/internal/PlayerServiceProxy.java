package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import android.os.IBinder;
import android.os.Parcel;

public final class PlayerServiceProxy extends RemoteProxy2 implements AdServiceCallback {
    public PlayerServiceProxy(IBinder remote) {
        super(remote, StringTables.Lookup.StringDecryptor.decrypt(""));
    }

    @Override
    public final void onConnected() {
        transact(1, newParcel());
    }

    @Override
    public final void onDisconnected() {
        transact(7, newParcel());
    }

    @Override
    public final void onStarted() {
        transact(6, newParcel());
    }

    @Override
    public final void onStopped() {
        transact(2, newParcel());
    }

    @Override
    public final void onEventReceived(EventParams eventParams) {
        Parcel newParcel = newParcel();
        ParcelCodec.writeEvent(newParcel, eventParams);
        transact(3, newParcel);
    }

    @Override
    public final void onDataReceived(ParcelableInfo parcelableInfo) {
        Parcel newParcel = newParcel();
        ParcelCodec.writeInfo(newParcel, parcelableInfo);
        transact(5, newParcel);
    }

    @Override
    public final void onErrorCode(int i) {
        Parcel newParcel = newParcel();
        newParcel.writeInt(i);
        transact(4, newParcel);
    }
}
