/*
 * Binder interface that delivers a List result; onResult may throw RemoteException across
 * processes.
 */
package app.core.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ListCallback extends IInterface {

  void onResult(List list) throws RemoteException;
}
