package app.ads.core;

import androidx.annotation.NonNull;

public abstract class AdEventCallback {
    public abstract void onAdLoaded(@NonNull ExtendedAdResponse response);

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdOther() {
    }
}
