/*
 * Binder interface declaring one no-argument callback, onAdClosed, which can throw RemoteException
 * when it is called across processes.
 */
package ads.banner.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdClosedListener extends IInterface {
    void onAdClosed() throws RemoteException;
}
