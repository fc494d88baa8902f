package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** A binder proxy whose calls send a request and wait for the service to take it (RemoteCallTask's form). */
public abstract class BaseBinderProxy extends RemoteProxy2 {
    public BaseBinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final void transact(int code, Parcel data) throws RemoteException {
        transactVoid(code, data);
    }
}
