// Stand-in for the Google Mobile Ads SDK: the base of the AdMob mediation adapter (its lifecycle calls do nothing).
package com.google.ads.mediation;

import app.ads.core.request.LifecycleAdapter;

public abstract class AbstractAdViewAdapter implements LifecycleAdapter {
    /** The interstitial ad its load listener hands in (none loads: the ad SDK is not rebuilt). */
    public app.ads.loader.AdLoader mInterstitialAd;

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
