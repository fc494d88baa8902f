/*
 * Relays banner ad events, plus named string messages, from an AbstractAdViewAdapter to an
 * AdResponse that each handler casts to AdapterListenerBridge. Every handler except load failure
 * checks the main thread, logs, and calls one delegate method, logging any RemoteException instead
 * of throwing it. Unlike BannerAdEventForwarder, clicks are forwarded without gating, and a
 * successful load is reported to the delegate rather than ignored.
 */
package ads.mediation.listener;

import app.ads.core.AdEventCallback;
import app.ads.core.ExtendedAdResponse;
import app.ads.events.BinderToInterfaceConverter;
import app.ads.core.internal.client.ReadyListener;
import app.ads.mediation.AdResponse;
import app.core.internal.AdapterListenerBridge;
import app.core.internal.Logger3;
import app.listeners.StringDecryptor;
import common.util.ParcelUtils;

import android.os.RemoteException;

import androidx.annotation.VisibleForTesting;

import com.google.ads.mediation.AbstractAdViewAdapter;

@VisibleForTesting
public final class BannerAdForwarder extends AdEventCallback implements BinderToInterfaceConverter, ReadyListener {

    @VisibleForTesting
    public final AbstractAdViewAdapter adapter;
    
    /**
     * Must be an AdapterListenerBridge at runtime; the cast in every handler fails otherwise.
     */
    @VisibleForTesting
    public final AdResponse mediationListener;
    
    public BannerAdForwarder(AbstractAdViewAdapter adapter, AdResponse mediationListener) {
        this.adapter = adapter;
        this.mediationListener = mediationListener;
    }

    @Override public final void onAdClosed() {
        AdapterListenerBridge holder = (AdapterListenerBridge) mediationListener;
        ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
        Logger3.info(StringDecryptor.decrypt(""));
        try {
            holder.delegate.clear();
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Load success reaches the delegate through pause(), the same call BannerAdEventForwarder
     * makes when an ad closes.
     */
    @Override public final void onAdLoaded() {
        AdapterListenerBridge holder = (AdapterListenerBridge) mediationListener;
        ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
        Logger3.info(StringDecryptor.decrypt(""));
        try {
            holder.delegate.pause();
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    @Override public final void onAdOpened() {
        AdapterListenerBridge holder = (AdapterListenerBridge) mediationListener;
        ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
        Logger3.info(StringDecryptor.decrypt(""));
        try {
            holder.delegate.flush();
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Both strings are passed to delegate.report unchanged and in the same order; nothing here
     * checks them for null.
     */
    @Override public final void onNamedMessage(String str, String str2) {
        AdapterListenerBridge holder = (AdapterListenerBridge) mediationListener;
        ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
        Logger3.info(StringDecryptor.decrypt(""));
        try {
            holder.delegate.report(str, str2);
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Clicks are forwarded unconditionally, with no mediator or override check.
     */
    @Override public final void onAdClicked() {
        AdapterListenerBridge holder = (AdapterListenerBridge) mediationListener;
        ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
        Logger3.info(StringDecryptor.decrypt(""));
        try {
            holder.delegate.cancel();
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * This path skips the main-thread check and the RemoteException guard, and hands the bridge
     * the adapter along with the error.
     */
    @Override public final void onAdFailedToLoad(ExtendedAdResponse adError) {
            ((AdapterListenerBridge) mediationListener).onBannerAdEvent(adapter, adError);
    }
}
