package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class DataCallbackProxy extends BaseRemoteProxy implements IDataCallback {

    public DataCallbackProxy(IBinder iBinder) {
        super(iBinder, StringTables.Lookup.StringDecryptor.decrypt(""));
    }

    @Override
    public final void onSubscribe(String str, FileCallback callback) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelUtils.writeCallback(parcel, callback);
        transact(7, parcel);
    }

    @Override
    public final void onPublish(DataRequest request, FileCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeRequest(parcel, request);
        ParcelUtils.writeCallback(parcel, callback);
        transact(6, parcel);
    }

    @Override
    public final void onUnsubscribe(DataRequest request, FileCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeRequest(parcel, request);
        ParcelUtils.writeCallback(parcel, callback);
        transact(4, parcel);
    }

    @Override
    public final void onRetract(DataRequest request, FileCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeRequest(parcel, request);
        ParcelUtils.writeCallback(parcel, callback);
        transact(5, parcel);
    }
}
