/*
 * Binder-facing interface with a VersionInfo callback setter and a readiness check that may throw
 * RemoteException.
 */
package ads.banner.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdStateListener extends IInterface {
    void setCallback(VersionInfo callback);

    boolean isReady() throws RemoteException;
}
