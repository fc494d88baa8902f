/*
 * Client-side binder proxy that makes a single call, transaction code 1, and returns the binder
 * the remote side sends back. The request and reply parcels are built and sent through helpers
 * inherited from RemoteProxy2.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.RemoteProxy2;
import app.core.internal.ServiceManager;
import app.core.internal.ParcelUtils;

import app.listeners.StringDecryptor;


import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ChannelProxy extends RemoteProxy2 implements IInterface {
    public ChannelProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    final public IBinder openChannel(IObjectWrapper adContext, String str, ServiceManager serviceManager) throws RemoteException {
        Parcel data = newRequest();
        // The arguments go in a fixed order: the wrapper binder, the string, the service binder,
        // then the constant int. The receiving side must read them in this same order, or every
        // later field is misread.
        ParcelUtils.writeBinder(data, adContext);
        data.writeString(str);
        ParcelUtils.writeBinder(data, serviceManager);
        data.writeInt(240304000);
        Parcel reply = transactAndRead(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The binder is taken from the reply before the parcel is recycled. Reading it after
        // recycle would touch a parcel already handed back to the pool.
        reply.recycle();
        return readStrongBinder;
    }
}
