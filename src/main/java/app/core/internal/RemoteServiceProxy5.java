/*
 * Binder client proxy that asks the remote side for a service binder, passing a wrapped object, a
 * connection string and a listener.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.IInterface;
import android.os.Parcel;


public final class RemoteServiceProxy5 extends RemoteProxy2 implements IInterface {

    public RemoteServiceProxy5(IBinder base) {
        super(base, StringDecryptor.decrypt(""));
    }

    /**
     * The values are written in a fixed order: wrapper binder, string, listener binder, then a
     * constant int. The remote side reads them in that same order. The call uses transaction code
     * 1, and the reply is recycled after the binder is read.
     */
    public final IBinder requestService(IObjectWrapper IObjectWrapper, String connectionConfig, ServiceManager removeListener) throws RemoteException {
        Parcel _data = newRequest();
        ParcelUtils.writeBinder(_data, IObjectWrapper);
        _data.writeString(connectionConfig);
        ParcelUtils.writeBinder(_data, removeListener);
        _data.writeInt(240304000);
        Parcel _reply = transactAndRead(1, _data);
        IBinder _result = _reply.readStrongBinder();
        _reply.recycle();
        return _result;
    }
}
