package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.listeners.StringDecryptor;

public final class RemoteEventProxy extends RemoteProxy2 implements RemoteEventListener {
    public RemoteEventProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final IBinder newBinder(IObjectWrapper context, String adUnitId, ServiceManager adapterCreator) throws RemoteException {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, context);
        data.writeString(adUnitId);
        ParcelUtils.writeBinder(data, adapterCreator);
        data.writeInt(240304000);
        Parcel reply = transactAndRead(1, data);
        IBinder result = reply.readStrongBinder();
        reply.recycle();
        return result;
    }
}
