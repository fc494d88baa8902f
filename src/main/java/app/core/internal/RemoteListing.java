/*
 * Binder interface returning an item list and a descriptor name; both calls can throw
 * RemoteException.
 */
package app.core.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteListing extends IInterface {
    List getItems() throws RemoteException;

    String getDescriptorName() throws RemoteException;
}
