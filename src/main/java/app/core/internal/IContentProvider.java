package app.core.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The remote service CacheServiceClient reaches through ServiceClient2: a request parcel, and a call by code. */
public interface IContentProvider extends IInterface {
    Parcel obtainParcel();

    Parcel transact(int code, Parcel data) throws RemoteException;
}
