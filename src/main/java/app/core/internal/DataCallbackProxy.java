/*
 * Client-side binder proxy that turns four subscription-style calls into parcels and sends each
 * with transactVoid. Each call writes its string or parcelable argument first and then the
 * callback binder, and each uses its own transaction code.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class DataCallbackProxy extends RemoteProxy2 implements IDataCallback {

    public DataCallbackProxy(IBinder iBinder) {
        // The descriptor given to the base proxy is a decrypted string.
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void onSubscribe(String str, CallbackInterface2 callback) {
        Parcel parcel = newRequest();
        parcel.writeString(str);
        ParcelUtils.writeBinder(parcel, callback);
        // Codes are 7 for subscribe, 6 for publish, 4 for unsubscribe and 5 for retract. The
        // argument order written to the parcel must match the order the receiving side reads.
        transactVoid(7, parcel);
    }

    @Override
    public final void onPublish(Request2 request, CallbackInterface2 callback) {
        Parcel parcel = newRequest();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, callback);
        transactVoid(6, parcel);
    }

    @Override
    public final void onUnsubscribe(Request2 request, CallbackInterface2 callback) {
        Parcel parcel = newRequest();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, callback);
        transactVoid(4, parcel);
    }

    @Override
    public final void onRetract(Request2 request, CallbackInterface2 callback) {
        Parcel parcel = newRequest();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, callback);
        transactVoid(5, parcel);
    }
}
