// Stand-in for the Google Mobile Ads SDK's real-time-bidding adapter base: collects bid signals and loads bid ads;
// every format a subclass does not override tells its callback that the format is not supported.
package com.google.android.gms.ads.mediation.rtb;

import app.ads.callback.AdErrorHandler;
import app.ads.core.request.AdapterInterface;
import app.ads.mediation.config.AdLoaderConfig;
import app.ads.mediation.config.AdapterSpec;
import app.ads.mediation.config.AppOpenAdRequest;
import app.ads.mediation.config.BannerAdRequest;
import app.ads.mediation.config.InterstitialAdRequest;
import app.ads.mediation.config.NativeAdRequest;
import app.ads.mediation.config.RewardedAdRequest;

public abstract class RtbAdapter extends AdapterInterface {
    public abstract void collectSignals(AdLoaderConfig signalData, AdapterSpec callback);

    public void loadRtbBannerAd(BannerAdRequest request, AdErrorHandler callback) {
        reportUnsupported(callback);
    }

    public void loadRtbInterscrollerAd(BannerAdRequest request, AdErrorHandler callback) {
        reportUnsupported(callback);
    }

    public void loadRtbInterstitialAd(InterstitialAdRequest request, AdErrorHandler callback) {
        reportUnsupported(callback);
    }

    public void loadRtbNativeAd(NativeAdRequest request, AdErrorHandler callback) {
        reportUnsupported(callback);
    }

    public void loadRtbRewardedAd(RewardedAdRequest request, AdErrorHandler callback) {
        reportUnsupported(callback);
    }

    public void loadRtbRewardedInterstitialAd(RewardedAdRequest request, AdErrorHandler callback) {
        reportUnsupported(callback);
    }

    public void loadRtbAppOpenAd(AppOpenAdRequest request, AdErrorHandler callback) {
        reportUnsupported(callback);
    }
}
