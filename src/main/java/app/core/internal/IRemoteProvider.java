/*
 * Binder interface with one remote call that opens a session from a wrapped context, a service
 * manager and an int.
 */
package app.core.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IRemoteProvider extends IInterface {
    ServiceBridge createSession(IObjectWrapper adContext, ServiceManager serviceManager, int i) throws RemoteException;
}
