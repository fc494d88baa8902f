/*
 * Binder-facing interface through which a ParcelableInfo is handed over by registerCallback, and
 * the call may raise RemoteException.
 */
package app.core.internal;

import android.os.IInterface;
import android.os.RemoteException;

import ads.banner.internal.ParcelableInfo;

public interface CallbackListener2 extends IInterface {
    void registerCallback(ParcelableInfo bundle) throws RemoteException;
}
