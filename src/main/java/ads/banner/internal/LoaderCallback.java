/*
 * Binder interface through which a loader reports failure to show, showing, dismissal, click and
 * impression; each call may throw RemoteException.
 */
package ads.banner.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface LoaderCallback extends IInterface {
  void onAdFailedToShow(ParcelableInfo info) throws RemoteException;

  void onAdShowed() throws RemoteException;

  void onAdDismissed() throws RemoteException;

  void onAdClicked() throws RemoteException;

  void onAdImpression() throws RemoteException;
}
