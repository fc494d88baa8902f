package app.core.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.listeners.StringDecryptor;

/** Binder proxy of the signal generator's provider (IRemoteProvider); its one call has code 1. */
public final class RemoteProviderProxy extends RemoteProxy2 implements IRemoteProvider {
    public RemoteProviderProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final ServiceBridge createSession(IObjectWrapper adContext, ServiceManager serviceManager, int i) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, adContext);
        ParcelUtils.writeBinder(data, serviceManager);
        data.writeInt(i);
        Parcel reply = transactAndRead(1, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
        return local instanceof ServiceBridge ? (ServiceBridge) local : new ServiceBridgeProxy(binder);
    }
}
