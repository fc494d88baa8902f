/*
 * Binder interface with two remote callbacks, one receiving a list of items and one receiving a
 * string.
 */
package app.core.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMessageCallback extends IInterface {
    void onItemsUpdated(List list) throws RemoteException;
    void onMessage(String string) throws RemoteException;
}
