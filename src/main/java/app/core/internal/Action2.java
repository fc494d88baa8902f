/*
 * Callback taking one untyped argument; implementations may throw RemoteException.
 */
package app.core.internal;

import android.os.RemoteException;

public interface Action2 {
    void accept(Object arg0) throws RemoteException;
}
