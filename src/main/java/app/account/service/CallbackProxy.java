/*
 * Client-side Binder proxy that turns a getService call into one synchronous transaction on the
 * remote object. Each call takes a data Parcel and a reply Parcel. It writes the interface token,
 * the callback binder, a fixed 1 and the request into the data Parcel, then transacts. Any remote
 * exception is rethrown, and both parcels are recycled afterwards.
 */
package app.account.service;

import app.listeners.StringDecryptor;

import ipc.binder.RemoteStub;

import android.os.IBinder;
import android.os.Parcel;

import androidx.annotation.Nullable;

public final class CallbackProxy implements ServiceInterface {
    public final IBinder remote;

    public CallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final void getService(StatusCallback statusCallback, @Nullable ServiceRequest serviceRequest) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecryptor.decrypt(""));
                // The callback must be a RemoteStub. Any other implementation fails this cast, and
                // the outer catch rethrows that error.
                data.writeStrongBinder((RemoteStub) statusCallback);
                data.writeInt(1);
                GetServiceRequestCreator.writeParams(serviceRequest, data, 0);
                // Flags 0 makes this a blocking call: it returns only after the remote side has
                // filled the reply.
                this.remote.transact(46, data, reply, 0);
                reply.readException();
            }
            finally {
                // Recycling sits in finally, so both parcels go back to the pool even when
                // transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        }
        catch (Throwable thrown) {
            // Checked exceptions such as RemoteException leave undeclared and unchanged. The throw
            // keyword only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
