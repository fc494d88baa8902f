package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import app.listeners.StringDecryptor;

import sdk.vendor.mobile.services.wrapping.AdContext;

public final class ServiceProxy7
        extends RemoteProxy2
        implements PlayerCallback {
    public ServiceProxy7(IBinder iBinder) {
        super(iBinder,
                StringDecryptor.decryptString(""));
    }

    @Override
    public final void onStart() {
        this.sendTransaction(3, this.newParcel());
    }

    @Override
    public final void onStatusChanged(int n) {
        Parcel parcel = this.newParcel();
        parcel.writeInt(n);
        this.sendTransaction(7, parcel);
    }

    @Override
    public final void onError(int n) {
        Parcel parcel = this.newParcel();
        parcel.writeInt(n);
        this.sendTransaction(6, parcel);
    }

    @Override
    public final void onData(byte[] byArray) {
        Parcel parcel = this.newParcel();
        parcel.writeByteArray(byArray);
        this.sendTransaction(5, parcel);
    }

    @Override
    public final void onIndexes(int[] nArray) {
        Parcel parcel = this.newParcel();
        parcel.writeIntArray(null);
        this.sendTransaction(4, parcel);
    }

    @Override
    public final void onEvent(AdContext adContext, String string, String string2) {
        Parcel parcel = this.newParcel();
        ParcelHelper.writeInterface(parcel, adContext);
        parcel.writeString(string);
        parcel.writeString(null);
        this.sendTransaction(8, parcel);
    }
}
