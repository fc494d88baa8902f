package ads.mediation.listener;

import app.ads.loader.AdLoader;
import app.ads.core.loader.AdLoadCallback;
import app.ads.core.mediation.AdRequestParams;
import app.ads.core.ExtendedAdResponse;
import app.core.internal.SessionHolder;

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
        ((SessionHolder) listener).onInterstitialFailedToLoad(adapter, adError);
    }

    @Override public final void onAdLoaded(Object ad) {
        AdLoader interstitialAd = adapter.mInterstitialAd = (AdLoader) ad;
        interstitialAd.setContentCallback(new InterstitialEventForwarder(adapter, listener));
        ((SessionHolder) listener).onInterstitialLoaded(adapter);
    }
}
