package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.listeners.StringDecryptor;

/** Binder proxy of the native ad view delegate's creator (RemoteAttachable); its one call has code 1. */
public final class RemoteAttachableProxy extends RemoteProxy2 implements RemoteAttachable {
    public RemoteAttachableProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final IBinder attachService(IObjectWrapper host, IObjectWrapper settings, IObjectWrapper margins, int touchSlop) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, host);
        ParcelUtils.writeBinder(data, settings);
        ParcelUtils.writeBinder(data, margins);
        data.writeInt(touchSlop);
        Parcel reply = transactAndRead(1, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
