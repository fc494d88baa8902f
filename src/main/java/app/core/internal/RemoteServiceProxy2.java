/*
 * Client binder proxy whose two calls each write a DeepLinkInfo into a request parcel, run a
 * transaction with code 1 or 2, and read a ParcelFileStream back through its CREATOR. The codes
 * must match what the remote side expects.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy2 extends RemoteProxy2 implements IInterface {

  public RemoteServiceProxy2(IBinder iBinder) {
    super(iBinder, StringDecryptor.decrypt(""));
  }

  public final ParcelFileStream requestInfo(DeepLinkInfo deepLinkInfo) throws RemoteException {
    Parcel data = newRequest();
    ParcelUtils.writeParcelable(data, deepLinkInfo);
    Parcel reply = transactAndRead(1, data);
    ParcelFileStream result =
        (ParcelFileStream) ParcelUtils.readParcelable(reply, ParcelFileStream.CREATOR);
    // The result is read out before the reply parcel is recycled, since the parcel must not be
    // used afterwards.
    reply.recycle();
    return result;
  }

  public final ParcelFileStream requestStatus(DeepLinkInfo deepLinkInfo) throws RemoteException {
    Parcel data = newRequest();
    ParcelUtils.writeParcelable(data, deepLinkInfo);
    Parcel reply = transactAndRead(2, data);
    ParcelFileStream result =
        (ParcelFileStream) ParcelUtils.readParcelable(reply, ParcelFileStream.CREATOR);
    reply.recycle();
    return result;
  }
}
