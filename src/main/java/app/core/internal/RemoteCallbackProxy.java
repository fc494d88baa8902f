/*
 * Binder proxy whose onResult writes the given RemoteService5 as a binder into a new request
 * parcel and sends it through transactVoid with transaction code 1.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import app.listeners.StringDecryptor;

public final class RemoteCallbackProxy extends RemoteProxy2 implements ResultCallback8 {
    public RemoteCallbackProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void onResult(RemoteService5 remoteService5) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, remoteService5);
        transactVoid(1, data);
    }
}
