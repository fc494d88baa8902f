/*
 * Binder proxy with one call, createBinder. It sends a wrapper and a fixed integer as transaction
 * 1 and returns the binder that the remote side puts in the reply.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.RemoteProxy2;
import app.core.internal.ParcelUtils;


import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ChannelProxy2 extends RemoteProxy2 implements IInterface {
    public ChannelProxy2(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    public final IBinder createBinder(IObjectWrapper adContext) throws android.os.RemoteException {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, adContext);
        // The constant 240304000 is written after the wrapper on every call, so the remote side
        // must read the two values in this order.
        data.writeInt(240304000);
        Parcel reply = transactAndRead(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }
}
