/*
 * Relays ad lifecycle events from an AbstractAdViewAdapter to a CustomEventListener. Each handler
 * casts that listener to AdapterListenerBridge and calls a method on its delegate. The closed,
 * opened, clicked and impression handlers first run ParcelUtils.checkMainThread and log. They then
 * make one delegate call inside a try block that logs any RemoteException instead of throwing it.
 * Clicks and impressions are gated: when the bridge has no mediator, they pass only if the
 * bridge's NativeAdData exists and has the matching override flag set. Load failures go to the
 * bridge with the adapter, and successful loads are ignored.
 */
package ads.mediation.listener;

import app.ads.mediation.CustomEventListener;
import app.ads.core.AdEventCallback;
import app.ads.core.ExtendedAdResponse;
import app.core.internal.AdapterListenerBridge;
import app.core.internal.Logger3;
import app.listeners.StringDecryptor;
import common.util.ParcelUtils;

import android.os.RemoteException;

import androidx.annotation.VisibleForTesting;

import com.google.ads.mediation.AbstractAdViewAdapter;

@VisibleForTesting
public final class BannerAdEventForwarder extends AdEventCallback {

    /**
     * Adapter handed back to the bridge together with load-failure errors.
     */
    @VisibleForTesting
    public final AbstractAdViewAdapter adapter;

    /**
     * Must be an AdapterListenerBridge at runtime, because every handler casts it and any other
     * implementation throws ClassCastException on the first event.
     */
    @VisibleForTesting
    public final CustomEventListener listener;
    
    public BannerAdEventForwarder(AbstractAdViewAdapter adapter, CustomEventListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override public final void onAdClicked() {
        AdapterListenerBridge holder = (AdapterListenerBridge) listener;
        ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
        NativeAdData nativeAdData = holder.listener;
        // without a custom ad, clicks are only reported when the mapper leaves click handling to the SDK
        if (holder.mediator == null) {
            // With no mediator and no NativeAdData there is nothing to decide on, so the click is
            // dropped after a warning.
            if (nativeAdData == null) {
                Logger3.warnWithThrowable(StringDecryptor.decrypt(""), null);
                return;
            }
            // Example: with no mediator and overrideClickHandling false, the click is logged and
            // dropped; with true, it falls through to delegate.cancel().
            if (!nativeAdData.overrideClickHandling) {
                Logger3.info(StringDecryptor.decrypt(""));
                return;
            }
        }
        Logger3.info(StringDecryptor.decrypt(""));
        // A RemoteException from the delegate is logged rather than rethrown, so a remote failure
        // never escapes the click callback.
        try {
            holder.delegate.cancel();
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    @Override public final void onAdClosed() {
        AdapterListenerBridge holder = (AdapterListenerBridge) listener;
        ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
        Logger3.info(StringDecryptor.decrypt(""));
        try {
            holder.delegate.pause();
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    @Override public final void onAdFailedToLoad(ExtendedAdResponse adError) {
            ((AdapterListenerBridge) listener).onNativeAdEvent(adapter, adError);
    }

    @Override public final void onAdImpression() {
        AdapterListenerBridge holder = (AdapterListenerBridge) listener;
        ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
        NativeAdData nativeAdData = holder.listener;
        // without a custom ad, impressions are only reported when the mapper leaves recording to the SDK
        if (holder.mediator == null) {
            if (nativeAdData == null) {
                Logger3.warnWithThrowable(StringDecryptor.decrypt(""), null);
                return;
            }
            // Same gating as clicks. With no mediator, an impression reaches delegate.finish()
            // only when overrideImpressionRecording is true.
            if (!nativeAdData.overrideImpressionRecording) {
                Logger3.info(StringDecryptor.decrypt(""));
                return;
            }
        }
        Logger3.info(StringDecryptor.decrypt(""));
        try {
            holder.delegate.finish();
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    @Override public final void onAdOpened() {
        AdapterListenerBridge holder = (AdapterListenerBridge) listener;
        ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
        Logger3.info(StringDecryptor.decrypt(""));
        try {
            holder.delegate.clear();
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Successful loads are not forwarded from this callback.
     */
    @Override public final void onAdLoaded() {}
}
