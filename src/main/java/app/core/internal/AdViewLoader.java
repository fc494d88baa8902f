/*
 * Connects a remote banner listener to the adapter's listener bridge. registerCallback wraps the
 * binder listener, builds a NativeAdData around it, stores that on the AdapterListenerBridge held
 * by the forwarder, and then asks the bridge's delegate to pause. The cast to
 * AdapterListenerBridge means the forwarder's listener must be of that type.
 */
package app.core.internal;

import ads.mediation.listener.BannerAdEventForwarder;
import ads.mediation.listener.NativeAdData;
import app.ads.mediation.CustomEventListener;
import app.listeners.StringDecryptor;
import common.util.ParcelUtils;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Objects;

public final class AdViewLoader extends CallbackStub {
    public final BannerAdEventForwarder adapterHolder;

    @Override public final void registerCallback(IRemoteDataService iMediationBannerListener) {
        RemoteDataWrapper mediationBannerListener = new RemoteDataWrapper(iMediationBannerListener);
        BannerAdEventForwarder adapterHolder2 = adapterHolder;
        java.util.Objects.requireNonNull(adapterHolder2);
        // The remote listener is wrapped twice, first in RemoteDataWrapper and then
        // RemoteNativeAd, before it is stored.
        NativeAdData bannerView = new NativeAdData(new RemoteNativeAd(mediationBannerListener));
        CustomEventListener bannerListener = adapterHolder2.listener;
        AbstractAdViewAdapter adapter = adapterHolder2.adapter;
        AdapterListenerBridge sessionHolder = (AdapterListenerBridge) bannerListener;
        java.util.Objects.requireNonNull(sessionHolder);
        // Must run on the main thread; the check comes before the listener is replaced.
        ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
        Logger2.debug(StringDecryptor.decrypt(""));
        // Later events on the bridge go to this new listener, replacing any earlier one.
        sessionHolder.listener = bannerView;
        if (!(adapter instanceof AdMobAdapter)) {
            Object lock = new Object();
            new AdapterMarker();
            synchronized (lock) {
            }
        }
        try {
            // keeps the RemoteException handler reachable
            if (false) {
                throw (RemoteException) null;
            }
            // A RemoteException from pause is only logged, so registration itself still completes.
            sessionHolder.delegate.pause();
        } catch (RemoteException e) {
            Logger2.warnWithCaller(StringDecryptor.decrypt(""), e);
        }
    }

    public AdViewLoader(BannerAdEventForwarder bannerAdEventForwarder) {
        this.adapterHolder = bannerAdEventForwarder;
    }
}
