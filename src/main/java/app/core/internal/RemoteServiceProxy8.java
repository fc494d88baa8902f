package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import ads.banner.internal.RemoteResponseInfo;
import app.core.ads.binder.ResponseBinderAdapter;
import app.core.client.AdContext;

public final class RemoteServiceProxy8 extends RemoteProxy2 implements ServiceInterface {
    public RemoteServiceProxy8(IBinder iBinder) {
        super(iBinder, StringTables.Lookup.StringDecryptor.decrypt(""));
    }

    @Override
    public final RemoteResponseInfo getConnection() {
        Parcel newRequest = newRequest();
        Parcel transactAndRead = transactAndRead(5, newRequest);
        RemoteResponseInfo fromBinder = ResponseBinderAdapter.fromBinder(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return fromBinder;
    }

    @Override
    public final void sendRequest(AdContext adContext, ServiceListener serviceListener) {
        Parcel newRequest = newRequest();
        ParcelUtils.writeTo(newRequest, adContext);
        ParcelUtils.writeTo(newRequest, serviceListener);
        transactVoid(4, newRequest);
    }
}
