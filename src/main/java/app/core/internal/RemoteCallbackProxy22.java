/*
 * Binder proxy with a single call: it writes the ServiceApi and then the callback into a request
 * as binders and sends it as transaction code 1 through transactVoid.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import ads.banner.internal.ServiceApi;
import com.google.android.gms.dynamic.IObjectWrapper;

import app.listeners.StringDecryptor;

public final class RemoteCallbackProxy22 extends RemoteProxy2 implements RequestService {
    public RemoteCallbackProxy22(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void notifyCallback(ServiceApi api, IObjectWrapper callback2) {
        Parcel parcel = newRequest();
        ParcelUtils.writeBinder(parcel, api);
        ParcelUtils.writeBinder(parcel, callback2);
        transactVoid(1, parcel);
    }
}
