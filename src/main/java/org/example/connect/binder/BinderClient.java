/*
 * Client-side proxy for ServiceInterface that sends each call as a binder transaction: code 1
 * reads the name, 2 sets the active state and 6 reads it. Each call stamps the interface token,
 * waits for the reply, reads one value and then recycles the reply.
 */
package org.example.connect.binder;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderClient extends BinderProxy implements ServiceInterface {
    @Override
    public final boolean isActive() throws RemoteException {
        Parcel transactAndRead = transactAndRead(6, obtainParcel());
        int i = BinderConstants.FLAG_NONE;
        // The reply carries the flag as an int, and any nonzero value reads as true.
        boolean result = transactAndRead.readInt() != 0;
        transactAndRead.recycle();
        return result;
    }

    @Override
    public final boolean setActive(boolean active) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int i = BinderConstants.FLAG_NONE;
        obtainParcel.writeInt(1);
        Parcel transactAndRead = transactAndRead(2, obtainParcel);
        boolean result = transactAndRead.readInt() != 0;
        transactAndRead.recycle();
        return result;
    }

    public BinderClient(IBinder iBinder) {
        super(iBinder);
        StringDecryptor.decrypt("");
    }

    @Override
    public final String getName() throws RemoteException {
        Parcel transactAndRead = transactAndRead(1, obtainParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }
}
