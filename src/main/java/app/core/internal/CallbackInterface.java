/*
 * Binder interface whose one remote method registers a ParcelableInfo and may throw
 * RemoteException.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import android.os.IInterface;
import android.os.RemoteException;

public interface CallbackInterface extends IInterface {
    void registerCallback(ParcelableInfo parcelableInfo) throws RemoteException;
}
