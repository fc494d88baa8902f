package ipc.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * <p> Codes above LAST_CALL_TRANSACTION are first offered to {@link Binder#onTransact}; other codes
 * must carry this interface's token before {@link #handleRequest} runs. </p>
 */
public class RemoteStub extends Binder implements IInterface {
    public RemoteStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleRequest(code, data, reply, flags);
    }

    public boolean handleRequest(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
