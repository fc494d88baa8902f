/*
 * Base for binder proxies. It holds the remote binder and the interface descriptor, builds request
 * parcels stamped with that descriptor, and runs synchronous transactions.
 */
package org.example.connect.binder;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderProxy(IBinder iBinder) {
        this.binder = iBinder;
        this.descriptor = StringDecryptor.decrypt("");
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainParcel() {
        Parcel obtain = Parcel.obtain();
        // AIDL-style stubs check this token against their descriptor before reading arguments.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public final Parcel transactAndRead(int code, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, obtain, 0);
            // Rethrows an exception the remote side wrote into the reply. The caller owns the
            // returned parcel and must recycle it.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on every exit path, so callers must not reuse it.
            parcel.recycle();
        }
    }
}
