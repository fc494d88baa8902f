package app.core.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** A mediation adapter as the adapter creator hands it to the ads code, across the binder. */
public interface RemoteCallbackContract extends IInterface {
    void showInterstitial() throws RemoteException;

    void showInterstitialAd(IObjectWrapper contextWrapper) throws RemoteException;

    void showRewardedAd(IObjectWrapper contextWrapper) throws RemoteException;

    void showVideo() throws RemoteException;

    void setImmersiveMode(boolean immersive) throws RemoteException;
}
