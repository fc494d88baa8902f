/*
 * Passes an interstitial's show and dismiss callbacks to the bridge as opened and closed events
 * for the adapter, casting the AdRequestParams listener to AdapterListenerBridge on each call.
 */
package ads.mediation.listener;

import app.ads.mediation.AdRequestParams;
import app.ads.core.AdCallbackBase;
import app.core.internal.AdapterListenerBridge;

import androidx.annotation.VisibleForTesting;

import com.google.ads.mediation.AbstractAdViewAdapter;

@VisibleForTesting
public final class InterstitialEventForwarder extends AdCallbackBase {
    /**
     * Both fields are supplied by InterstitialLoadListener once an interstitial finishes loading.
     */
    @VisibleForTesting public final AbstractAdViewAdapter adapter;
    @VisibleForTesting public final AdRequestParams listener;

    public InterstitialEventForwarder(AbstractAdViewAdapter adapter, AdRequestParams listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdDismissed() {
        ((AdapterListenerBridge) listener).onInterstitialClosed(adapter);
    }

    @Override
    public final void onAdShowed() {
        ((AdapterListenerBridge) listener).onInterstitialOpened(adapter);
    }
}
