package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import app.listeners.StringDecryptor;

/** Proxy of the remote service ServiceClient2 connects to; its clients write a request parcel and call by code. */
public final class ServiceBinderProxy extends RemoteProxy2 implements IContentProvider, JobQueue2 {
    public ServiceBinderProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final Parcel obtainParcel() {
        return newRequest();
    }

    @Override
    public final Parcel transact(int code, Parcel data) {
        return transactAndRead(code, data);
    }
}
