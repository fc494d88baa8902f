/*
 * Binder interface declaring one no-argument callback, onAdLoaded, which can throw
 * RemoteException.
 */
package ads.banner.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdLoadedListener extends IInterface {
    void onAdLoaded() throws RemoteException;
}
