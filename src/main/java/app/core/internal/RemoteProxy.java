/*
 * Binder proxy used to register a remote callback. The callback's binder is written into a new
 * request parcel and sent as transaction code 1, with no reply value read.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;


public final class RemoteProxy extends RemoteProxy2 implements RemoteCallbackRegistrar {
    public RemoteProxy(IBinder remote) {
        super(remote, StringDecryptor.decrypt(""));
    }

    @Override
    public final void registerCallback(IRemoteDataService callback) {
        Parcel _data = newRequest();
        ParcelUtils.writeBinder(_data, callback);
        transactVoid(1, _data);
    }
}
