/*
 * Binder interface for fetching a ServiceManager and a ParcelableVersion; either call may throw
 * RemoteException.
 */
package ads.banner.internal;

import app.core.internal.ServiceManager;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdapterCreatorProvider extends IInterface {

    ServiceManager getAdapterCreator() throws RemoteException;

    ParcelableVersion getLiteSdkVersion() throws RemoteException;
}
