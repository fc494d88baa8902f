package app.core.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The remote service BlockingConnectionCallbacks reaches through ServiceClient2: a request parcel, and a call by code. */
public interface JobQueue2 extends IInterface {
    Parcel obtainParcel();

    Parcel transact(int code, Parcel data) throws RemoteException;
}
