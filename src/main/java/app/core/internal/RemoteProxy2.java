/*
 * Client-side base for Binder proxies. newRequest obtains a parcel already carrying the interface
 * token, and the transact helpers send it. Every transact helper recycles the request parcel, so
 * callers must not reuse it. transactAndRead hands back the reply, which the caller must recycle.
 * Checked exceptions from transact escape undeclared through rethrowUnchecked.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy2 implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Synchronous call with no result. readException rethrows any exception reported by the remote
     * side, and both parcels are recycled on every path.
     */
    public final void transactVoid(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public final Parcel newRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel obtainParcel() {
        return newRequest();
    }

    /** newRequest under the name RemoteServiceProxy12 calls it. */
    public final Parcel obtainRequest() {
        return newRequest();
    }

    public final Parcel transactForReply(int code, Parcel data) {
        return transactAndRead(code, data);
    }

    public final void transactNoReply(int code, Parcel data) {
        transactVoid(code, data);
    }

    public final Parcel transactWithReply(int code, Parcel data) throws RemoteException {
        return transactAndRead(code, data);
    }

    /**
     * On success the reply is returned open for the caller to read and recycle. On a
     * RuntimeException, including one rethrown by readException, the reply is recycled here before
     * rethrowing.
     */
    public final Parcel transactAndRead(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public final void transactOneway(int code, Parcel data) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY. The call returns without waiting, so no reply parcel
            // exists and no remote exception is read.
            remote.transact(code, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
