package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder callback of a real-time-bidding ad load: told when the adapter failed to load the ad. */
public interface NativeAdCallback extends IInterface {
    void registerCallback(ParcelableInfo error) throws RemoteException;
}
