package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import android.os.IInterface;
import android.os.RemoteException;

/** The rewarded ad's load callback (EventRouter's pageCallbacks): told when the ad loaded or failed to load. */
public interface PageCallback extends IInterface {
    void onLoaded() throws RemoteException;

    void onFailed(int errorCode) throws RemoteException;

    void onFailed(ParcelableInfo error) throws RemoteException;
}
