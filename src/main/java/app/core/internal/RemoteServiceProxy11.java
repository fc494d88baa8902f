package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy11 extends RemoteProxy2 implements ServiceCallback2 {
    public RemoteServiceProxy11(IBinder binder) {
        super(binder, StringTables.Lookup.StringDecryptor.decrypt(""));
    }

    @Override
    public void setListener(RemoteListener remoteListener) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeListener(parcel, remoteListener);
        transact(1, parcel);
    }

    @Override
    public void setMode(int mode) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(mode);
        transact(2, parcel);
    }

    @Override
    public void attachCallback(ParcelableInfo parcelableInfo) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, parcelableInfo);
        transact(3, parcel);
    }
}
