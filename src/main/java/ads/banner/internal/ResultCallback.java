/*
 * Declares two Binder-callable notifications: onCompleted with no data, and onEvent carrying a
 * ParcelableInfo.
 */
package ads.banner.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
    void onCompleted() throws RemoteException;
    void onEvent(ParcelableInfo response) throws RemoteException;
}
