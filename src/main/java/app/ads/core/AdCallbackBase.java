package app.ads.core;

/** Callbacks of an ad shown over the whole screen. */
public abstract class AdCallbackBase {
    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowed() {
    }
}
