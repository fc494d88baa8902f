package app.core.internal;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.RemoteResponseInfo;
import app.core.mobile.sdk.client.internal.common.ResponseInfoFactory;
import app.core.mobile.sdk.wrapper.AdContext;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy extends RemoteProxy2 implements ClientCallbacks {
    public RemoteServiceProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final RemoteResponseInfo getServiceInfo() {
        Parcel obtainParcel = obtainParcel();
        Parcel parcel = transact(12, obtainParcel);
        RemoteResponseInfo fromBinder = ResponseInfoFactory.fromBinder(parcel.readStrongBinder());
        parcel.recycle();
        return fromBinder;
    }

    @Override
    public final void sendPayload(AdContext adContext) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongBinder(obtainParcel, adContext);
        transactOneWay(5, obtainParcel);
    }

    @Override
    public final void registerListener(AdRequestParcel adRequestParcel, AdListener adListener) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtils.writeStrongBinder(obtainParcel, adListener);
        transactOneWay(1, obtainParcel);
    }

    @Override
    public final void setCallback(AdServiceCallback adServiceCallback) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongBinder(obtainParcel, adServiceCallback);
        transactOneWay(2, obtainParcel);
    }

    @Override
    public final void addListener(AdRequestParcel adRequestParcel, AdListener adListener) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtils.writeStrongBinder(obtainParcel, adListener);
        transactOneWay(14, obtainParcel);
    }
}
