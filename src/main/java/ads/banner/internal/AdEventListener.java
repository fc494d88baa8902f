/*
 * Binder interface declaring one callback, onAdEvent, that receives a ParcelableInfo event object
 * and can throw RemoteException.
 */
package ads.banner.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventListener extends IInterface {
    void onAdEvent(ParcelableInfo adEvent) throws RemoteException;
}
