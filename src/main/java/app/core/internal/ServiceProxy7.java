/*
 * Client-side binder proxy for PlayerCallback. Each callback writes its arguments into a fresh
 * request parcel and sends it with its own transaction code, from 3 to 8, and reads back no
 * result. The remote stub must map the same codes and read the arguments in the same order they
 * are written. The interface descriptor comes from a decrypted string at construction.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import app.listeners.StringDecryptor;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ServiceProxy7
        extends RemoteProxy2
        implements PlayerCallback {
    public ServiceProxy7(IBinder iBinder) {
        super(iBinder,
                StringDecryptor.decrypt(""));
    }

    @Override
    public final void onStart() {
        transactVoid(3, newRequest());
    }

    @Override
    public final void onStatusChanged(int n) {
        Parcel parcel = newRequest();
        parcel.writeInt(n);
        transactVoid(7, parcel);
    }

    @Override
    public final void onError(int n) {
        Parcel parcel = newRequest();
        parcel.writeInt(n);
        transactVoid(6, parcel);
    }

    @Override
    public final void onData(byte[] byArray) {
        Parcel parcel = newRequest();
        parcel.writeByteArray(byArray);
        transactVoid(5, parcel);
    }

    @Override
    public final void onIndexes(int[] nArray) {
        Parcel parcel = newRequest();
        parcel.writeIntArray(nArray);
        transactVoid(4, parcel);
    }

    @Override
    public final void onEvent(IObjectWrapper adContext, String string, String string2) {
        Parcel parcel = newRequest();
        // The wrapper is written as a binder and is followed by the two strings in this order.
        ParcelUtils.writeBinder(parcel, adContext);
        parcel.writeString(string);
        parcel.writeString(string2);
        transactVoid(8, parcel);
    }
}
