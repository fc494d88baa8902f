/*
 * Binder client proxy for CallbackListener2; its descriptor string comes from StringDecryptor and
 * is handed to RemoteProxy2.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteProxy3 extends RemoteProxy2 implements CallbackListener2 {
    public RemoteProxy3(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void registerCallback(ParcelableInfo errorParcel) {
        // Writes the parcelable into a fresh request parcel and sends it as transaction code 3
        // with no reply read.
        Parcel parcel = newRequest();
        ParcelUtils.writeParcelable(parcel, errorParcel);
        transactVoid(3, parcel);
    }
}
