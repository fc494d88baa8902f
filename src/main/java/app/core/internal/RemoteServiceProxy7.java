/*
 * Client-side binder proxy. Each call builds a request parcel, writes the parcelable argument and
 * then the callback's binder, and sends it with transactVoid, using code 3 for sendRequest and 1
 * for sendCancel. The service side must read the two values in that order.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy7 extends RemoteProxy2 implements RemoteCallback2 {
    public RemoteServiceProxy7(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void sendRequest(MessageParcel messageParcel, CallbackInterface2 callbackInterface2) {
        Parcel parcel = newRequest();
        ParcelUtils.writeParcelable(parcel, messageParcel);
        ParcelUtils.writeBinder(parcel, callbackInterface2);
        transactVoid(3, parcel);
    }

    @Override
    public final void sendCancel(ProcessInfoParcel processInfoParcel, CallbackInterface2 callbackInterface2) {
        Parcel parcel = newRequest();
        ParcelUtils.writeParcelable(parcel, processInfoParcel);
        ParcelUtils.writeBinder(parcel, callbackInterface2);
        transactVoid(1, parcel);
    }
}
