// Stand-in for the Google Mobile Ads SDK: the listener of a banner AdView; with this stand-in only
// onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
