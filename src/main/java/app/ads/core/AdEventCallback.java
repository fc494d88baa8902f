/*
 * Every callback has an empty body, so subclasses override only the lifecycle events they need;
 * only onAdFailedToLoad carries data.
 */
package app.ads.core;

import androidx.annotation.NonNull;

public abstract class AdEventCallback {
    public void onAdFailedToLoad(@NonNull ExtendedAdResponse response) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }
}
