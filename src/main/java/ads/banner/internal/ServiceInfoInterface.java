/*
 * Binder interface with two string getters, each of which may throw RemoteException when called
 * across processes.
 */
package ads.banner.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceInfoInterface extends IInterface {
    String getAppId() throws RemoteException;

    String getAppName() throws RemoteException;
}
