/*
 * Binder interface with connection and message callbacks, each of which may throw RemoteException.
 */
package app.core.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    void onConnected() throws RemoteException;
    void onMessage(String message) throws RemoteException;
}
