/*
 * Client-side binder proxy: each method builds a request parcel with newRequest, writes its
 * arguments through ParcelUtils and sends it under a fixed transaction code. Only getServiceInfo
 * waits for a reply, reading a strong binder and wrapping it with ResponseInfoFactory. The other
 * calls are one-way and return no result.
 */
package app.core.internal;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.RemoteResponseInfo;
import app.core.mobile.sdk.client.internal.common.ResponseInfoFactory;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy extends RemoteProxy2 implements ClientCallbacks {
    public RemoteServiceProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final RemoteResponseInfo getServiceInfo() {
        Parcel obtainParcel = newRequest();
        // Code 12 is the one two-way call here, and the reply parcel is recycled only after the
        // binder has been read from it.
        Parcel parcel = transactAndRead(12, obtainParcel);
        RemoteResponseInfo fromBinder = ResponseInfoFactory.fromBinder(parcel.readStrongBinder());
        parcel.recycle();
        return fromBinder;
    }

    @Override
    public final void sendPayload(IObjectWrapper adContext) {
        Parcel obtainParcel = newRequest();
        ParcelUtils.writeBinder(obtainParcel, adContext);
        transactOneway(5, obtainParcel);
    }

    @Override
    public final void registerListener(AdRequestParcel adRequestParcel, AdListener adListener) {
        Parcel obtainParcel = newRequest();
        // registerListener and addListener write the same arguments in the same order, so the
        // remote side can tell them apart only by transaction code, 1 versus 14.
        ParcelUtils.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtils.writeBinder(obtainParcel, adListener);
        transactOneway(1, obtainParcel);
    }

    @Override
    public final void setCallback(AdServiceCallback adServiceCallback) {
        Parcel obtainParcel = newRequest();
        ParcelUtils.writeBinder(obtainParcel, adServiceCallback);
        transactOneway(2, obtainParcel);
    }

    @Override
    public final void addListener(AdRequestParcel adRequestParcel, AdListener adListener) {
        Parcel obtainParcel = newRequest();
        ParcelUtils.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtils.writeBinder(obtainParcel, adListener);
        transactOneway(14, obtainParcel);
    }
}
