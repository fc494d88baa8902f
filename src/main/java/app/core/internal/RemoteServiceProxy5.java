package app.core.internal;

import app.sdk.platform.services.dynamic.AdContext;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import text.codec.StringDecoder;

public final class RemoteServiceProxy5 extends RemoteProxy2 implements IInterface {

    public RemoteServiceProxy5(IBinder base) {
        super(base, StringDecoder.decode(""));
    }

    public final IBinder requestService(AdContext AdContext, String connectionConfig, ServiceManager removeListener) {
        Parcel _data = obtainParcel();
        ParcelUtils.writeParcelable(_data, AdContext);
        _data.writeString(connectionConfig);
        ParcelUtils.writeParcelable(_data, removeListener);
        _data.writeInt(240304000);
        Parcel _reply = transact(1, _data);
        IBinder _result = _reply.readStrongBinder();
        _reply.recycle();
        return _result;
    }
}
