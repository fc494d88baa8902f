// Stand-in for the Google Mobile Ads SDK: the full-screen content callback of an interstitial. With this stand-in
// no full-screen ad is ever shown, so it is never called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
