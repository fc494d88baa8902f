package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import ads.banner.internal.ParcelableInfo;

public final class RemoteCallbackProxy3 extends BinderProxy implements RemoteCallback {
    public RemoteCallbackProxy3(IBinder iBinder) {
        super(iBinder, StringTables.Lookup.StringDecryptor.decrypt(""));
    }

    @Override
    public final void sendCallback(ParcelableInfo info) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, info);
        transactVoid(4, parcel);
    }
}
