/*
 * Binder callback with one argument-less completion notification that may throw RemoteException.
 */
package ads.banner.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface CompletionCallback extends IInterface {
   void onCompleted() throws RemoteException;
}
