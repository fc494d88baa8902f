/*
 * Binder interface to read a name and to read or set an active flag. Each call may throw
 * RemoteException.
 */
package org.example.connect.binder;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceInterface extends IInterface {
    String getName() throws RemoteException;

    boolean isActive() throws RemoteException;

    boolean setActive(boolean active) throws RemoteException;
}
