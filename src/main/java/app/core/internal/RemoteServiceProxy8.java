/*
 * Binder proxy for ServiceInterface. getConnection sends code 5 and converts the returned binder
 * to a RemoteResponseInfo. sendRequest sends code 4 with two binders and reads no result beyond
 * any remote exception.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

import ads.banner.internal.LoaderCallback;
import ads.banner.internal.RemoteResponseInfo;
import ads.banner.internal.RemoteResponseStub;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class RemoteServiceProxy8 extends RemoteProxy2 implements ServiceInterface {
    public RemoteServiceProxy8(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final RemoteResponseInfo getConnection() {
        Parcel newRequest = newRequest();
        // transactAndRead returns the open reply, so it is recycled here once the binder has been
        // read.
        Parcel transactAndRead = transactAndRead(5, newRequest);
        RemoteResponseInfo fromBinder = RemoteResponseStub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return fromBinder;
    }

    @Override
    public final void sendRequest(IObjectWrapper adContext, LoaderCallback serviceListener) {
        Parcel newRequest = newRequest();
        // The write order, context first and then listener, must match the order in which the
        // remote side reads them.
        ParcelUtils.writeBinder(newRequest, adContext);
        ParcelUtils.writeBinder(newRequest, serviceListener);
        transactVoid(4, newRequest);
    }
}
