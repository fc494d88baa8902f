/*
 * Ad callback tied to the home host. When the ad fails to show or is dismissed, it clears the
 * host's admobOpenAds reference and then calls jumpToMain. The showing event changes nothing.
 */
package app.ui.actions;

import app.ads.core.AdCallbackBase;
import app.ads.core.AdError;

import zzy.devicetool.ui.HomeActivityAdHost;

public class AdOpenCallback extends AdCallbackBase {
    public final HomeActivityAdHost activity;

    public AdOpenCallback(HomeActivityAdHost activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        activity.homeActivity.admobOpenAds = null;
        activity.homeActivity.jumpToMain();
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdDismissed() {
        activity.homeActivity.admobOpenAds = null;
        activity.homeActivity.jumpToMain();
    }
}
