// The Google Mobile Ads SDK's mediation adapter base, renamed into the app: an adapter loads ads of the formats it
// supports; every format it does not override tells its callback that the format is not supported.
package app.ads.core.request;

import android.content.Context;

import app.ads.callback.AdErrorHandler;
import app.ads.core.AdError;
import app.ads.mediation.config.AdFormatRequest;
import app.ads.mediation.config.AppOpenAdRequest;
import app.ads.mediation.config.BannerAdRequest;
import app.ads.mediation.config.InterstitialAdRequest;
import app.ads.mediation.config.NativeAdRequest;
import app.ads.mediation.config.RewardedAdRequest;
import app.core.common.TripleParams;
import app.core.internal.OwnerProvider;

import java.util.List;

public abstract class AdapterInterface {
    public abstract TripleParams getVersionInfo();

    public abstract TripleParams getSDKVersionInfo();

    public abstract void initialize(Context context, OwnerProvider initCallback, List<AdFormatRequest> formats);

    public void loadBannerAd(BannerAdRequest request, AdErrorHandler callback) {
        reportUnsupported(callback);
    }

    public void loadInterscrollerAd(BannerAdRequest request, AdErrorHandler callback) {
        reportUnsupported(callback);
    }

    public void loadInterstitialAd(InterstitialAdRequest request, AdErrorHandler callback) {
        reportUnsupported(callback);
    }

    public void loadNativeAd(NativeAdRequest request, AdErrorHandler callback) {
        reportUnsupported(callback);
    }

    public void loadRewardedAd(RewardedAdRequest request, AdErrorHandler callback) {
        reportUnsupported(callback);
    }

    public void loadRewardedInterstitialAd(RewardedAdRequest request, AdErrorHandler callback) {
        reportUnsupported(callback);
    }

    public void loadAppOpenAd(AppOpenAdRequest request, AdErrorHandler callback) {
        reportUnsupported(callback);
    }

    protected final void reportUnsupported(AdErrorHandler callback) {
        callback.handleMessage(new AdError(7, getClass().getSimpleName() + " does not support this ad format.",
                getClass().getName()));
    }
}
