/*
 * Client-side proxy for a remote loader. fetchBinder marshals a context wrapper, an ad size, a
 * string, a ServiceManager and two ints into one blocking transaction and returns the binder the
 * remote side writes back.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.core.internal.ParcelUtils;
import app.core.internal.RemoteProxy2;
import app.core.internal.ServiceManager;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class LoaderProxy extends RemoteProxy2 implements IInterface {
  public LoaderProxy(IBinder iBinder) {
    super(iBinder, StringDecryptor.decrypt(""));
  }

  public final IBinder fetchBinder(IObjectWrapper adContext, AdSizeParcel adSizeParcel, String str, ServiceManager serviceManager, int i) throws RemoteException {
    // newRequest supplies a parcel that already starts with the interface token given to the
    // constructor.
    Parcel obtainAndWriteInterfaceToken = newRequest();
    ParcelUtils.writeBinder(obtainAndWriteInterfaceToken, adContext);
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adSizeParcel);
    obtainAndWriteInterfaceToken.writeString(str);
    ParcelUtils.writeBinder(obtainAndWriteInterfaceToken, serviceManager);
    // Field order is fixed: the constant 240304000 comes before the caller's int, and the remote
    // reader expects exactly this sequence.
    obtainAndWriteInterfaceToken.writeInt(240304000);
    obtainAndWriteInterfaceToken.writeInt(i);
    // Code 2 is a two-way call; transactAndRead blocks until the reply is returned or a remote
    // exception is raised.
    Parcel transactAndReadExceptionReturnVoid = transactAndRead(2, obtainAndWriteInterfaceToken);
    IBinder readStrongBinder = transactAndReadExceptionReturnVoid.readStrongBinder();
    // The reply is recycled only after the binder is read; the result is null if the remote side
    // wrote no binder.
    transactAndReadExceptionReturnVoid.recycle();
    return readStrongBinder;
  }
}
