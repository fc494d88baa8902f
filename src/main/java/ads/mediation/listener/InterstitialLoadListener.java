/*
 * Handles the outcome of an interstitial load. A failure is reported to the bridge. A success
 * stores the ad on the adapter, attaches an InterstitialEventForwarder for later show and dismiss
 * events, and only then reports the load.
 */
package ads.mediation.listener;

import app.ads.loader.AdLoader;
import app.ads.core.AdLoadCallback;
import app.ads.mediation.AdRequestParams;
import app.ads.core.ExtendedAdResponse;
import app.core.internal.AdapterListenerBridge;

import androidx.annotation.VisibleForTesting;

import com.google.ads.mediation.AbstractAdViewAdapter;

@VisibleForTesting
public final class InterstitialLoadListener extends AdLoadCallback {
    @VisibleForTesting public final AbstractAdViewAdapter adapter;
    @VisibleForTesting public final AdRequestParams listener;

    public InterstitialLoadListener(AbstractAdViewAdapter adapter, AdRequestParams listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override public final void onAdFailedToLoad(ExtendedAdResponse adError) {
        ((AdapterListenerBridge) listener).onInterstitialFailedToLoad(adapter, adError);
    }

    @Override public final void onAdLoaded(Object ad) {
        // The ad is stored and its content callback set before onInterstitialLoaded runs, so a
        // show triggered from that report already has a forwarder; the cast throws if the object
        // is not an AdLoader.
        AdLoader interstitialAd = adapter.mInterstitialAd = (AdLoader) ad;
        interstitialAd.setContentCallback(new InterstitialEventForwarder(adapter, listener));
        ((AdapterListenerBridge) listener).onInterstitialLoaded(adapter);
    }
}
