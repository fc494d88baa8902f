/*
 * Binder interface to an ad held across a process boundary. Callers load the ad with a request and
 * a page callback, attach listeners for closing, events, app settings and paid events, and check
 * isReady. They show the ad with a wrapped context, and they can read back the response id,
 * metadata and info. Every method can throw RemoteException when the remote call fails.
 */
package app.core.internal;

import ads.banner.internal.AdClosedListener;
import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdStateListener;
import ads.banner.internal.RemoteResponseInfo;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ClientCallbacks extends IInterface {
    Bundle getSignalBundle() throws RemoteException;

    RemoteResponseInfo getAdMetadata() throws RemoteException;

    boolean isReady() throws RemoteException;

    void showAdWithDefaults(IObjectWrapper context) throws RemoteException;

    void showAd(IObjectWrapper context, boolean x) throws RemoteException;

    void loadAdWithCallback(AdRequestParcel request, PageCallback callback) throws RemoteException;

    void setFullScreenCallback(AdClosedListener listener) throws RemoteException;

    void setAdListener(AdListener controller) throws RemoteException;

    void setImmersiveMode(boolean muted) throws RemoteException;

    void setAppSettings(ads.banner.internal.Credentials listener) throws RemoteException;

    void setPaidListener(AdServiceCallback callback) throws RemoteException;

    void loadAdWithCallbackAlt(AdRequestParcel request, PageCallback callback) throws RemoteException;

    void reportLoadResult(AdStateListener listener) throws RemoteException;
    EventParams getResponseInfo() throws RemoteException;

    String getResponseId() throws RemoteException;
}
