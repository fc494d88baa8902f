// Stand-in for the Google Mobile Ads SDK: the result of an interstitial load; with this stand-in only
// onAdFailedToLoad is ever called.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
