package ads.banner.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface LoaderCallback extends IInterface {
  void onLoadStart() throws RemoteException;

  void onLoadSuccess() throws RemoteException;

  void onLoadFailure() throws RemoteException;

  void onLoadCancel() throws RemoteException;

  void registerCallback(ParcelableInfo info) throws RemoteException;
}
