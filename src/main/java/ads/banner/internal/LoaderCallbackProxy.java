/*
 * Client-side proxy that sends ResultCallback events over a binder as one-way transactions, so the
 * caller never waits for the remote side to handle them.
 */
package ads.banner.internal;

import app.core.internal.ParcelUtils;
import app.core.internal.RemoteProxy2;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LoaderCallbackProxy extends RemoteProxy2 implements ResultCallback {
  public LoaderCallbackProxy(IBinder iBinder) {
    super(iBinder, StringDecryptor.decrypt(""));
  }

  @Override
  public final void onCompleted() throws RemoteException {
    // Transaction code 1 carries only the interface token written by newRequest.
    transactOneway(1, newRequest());
  }

  @Override
  public final void onEvent(ParcelableInfo resultInfoParcel) throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = newRequest();
    // Code 2 carries the info parcel after the token; the remote reader must unpack in this order.
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, resultInfoParcel);
    transactOneway(2, obtainAndWriteInterfaceToken);
  }
}
