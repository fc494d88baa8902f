package ads.mediation.listener;

import app.ads.core.AdEventCallback;
import app.ads.core.ExtendedAdResponse;
import app.ads.core.event.AppEventListener;
import app.ads.core.internal.client.ReadyListener;
import app.ads.core.mediation.AdResponse;
import app.core.internal.SessionHolder;
import app.core.internal.Logger3;
import app.listeners.StringDecryptor;
import common.util.ParcelUtils;

import android.os.RemoteException;

import androidx.annotation.VisibleForTesting;

import com.google.ads.mediation.AbstractAdViewAdapter;

@VisibleForTesting
public final class BannerAdForwarder extends AdEventCallback implements AppEventListener, ReadyListener {

    @VisibleForTesting
    public final AbstractAdViewAdapter adapter;
    
    @VisibleForTesting
    public final AdResponse mediationListener;
    
    public BannerAdForwarder(AbstractAdViewAdapter adapter, AdResponse mediationListener) {
        this.adapter = adapter;
        this.mediationListener = mediationListener;
    }

    @Override public final void onAdClosed() {
        SessionHolder holder = (SessionHolder) mediationListener;
        ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
        Logger3.info(StringDecryptor.decrypt(""));
        try {
            holder.remoteListener.onAdClosed();
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    @Override public final void onAdLoaded() {
        SessionHolder holder = (SessionHolder) mediationListener;
        ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
        Logger3.info(StringDecryptor.decrypt(""));
        try {
            holder.remoteListener.onAdLoaded();
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    @Override public final void onAdOpened() {
        SessionHolder holder = (SessionHolder) mediationListener;
        ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
        Logger3.info(StringDecryptor.decrypt(""));
        try {
            holder.remoteListener.onAdOpened();
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    @Override public final void onAppEvent(String str, String str2) {
        SessionHolder holder = (SessionHolder) mediationListener;
        ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
        Logger3.info(StringDecryptor.decrypt(""));
        try {
            holder.remoteListener.onAppEvent(str, str2);
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    @Override public final void onAdClicked() {
        SessionHolder holder = (SessionHolder) mediationListener;
        ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
        Logger3.info(StringDecryptor.decrypt(""));
        try {
            holder.remoteListener.onAdClicked();
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    @Override public final void onAdFailedToLoad(ExtendedAdResponse adError) {
            ((SessionHolder) mediationListener).onBannerAdEvent(adapter, adError);
    }
}
