package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import app.listeners.StringTables;

public final class RemoteProxy extends RemoteProxy2 implements RemoteCallbackRegistrar {
    public RemoteProxy(IBinder remote) {
        super(remote, StringTables.decrypt(""));
    }

    @Override
    public final void registerCallback(IRemoteDataService callback) {
        Parcel _data = obtainParcel();
        ParcelUtils.writeInterface(_data, callback);
        transact(1, _data);
    }
}
