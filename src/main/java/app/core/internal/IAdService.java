package app.core.internal;

import android.os.Bundle;
import android.os.IInterface;

import app.wrapper.AdContext;
import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.PlaybackInterface;

public interface IAdService extends IInterface {
   boolean canShow(AdContext context);

   void clearAdCache(String placementId);

   PlaybackInterface getAdInfo();

   IntTriple getBannerAdInfo();

   IntTriple getInterstitialAdInfo();

   boolean isAdLoaded(AdContext context);

   boolean isReady(AdContext context);

   void loadAdWithCallback(String placementId, String payload, AdRequestParcel request, AdContext context, SizedAdCallback callback, AdapterCallback adapterCallback, AdSizeParcel size);

   void loadAppOpenAd(String placementId, String payload, AdRequestParcel request, AdContext context, AppOpenAdCallback callback, AdapterCallback adapterCallback);

   void loadBannerAd(String placementId, String payload, AdRequestParcel request, AdContext context, CallbackInterface callback, AdapterCallback adapterCallback);

   void loadInterstitialAd(String placementId, String payload, AdRequestParcel request, AdContext context, NativeAdCallback callback, AdapterCallback adapterCallback);

   void loadNativeAd(String placementId, String payload, AdRequestParcel request, AdContext context, NativeAdCallback callback, AdapterCallback adapterCallback, ExtraData extraData);

   void loadNativeAdWithCallback(String placementId, String payload, AdRequestParcel request, AdContext context, SizedAdCallback callback, AdapterCallback adapterCallback, AdSizeParcel size);

   void loadRewardedAd(String placementId, String payload, AdRequestParcel request, AdContext context, CallbackInterface callback, AdapterCallback adapterCallback);

   void loadRewardedInterstitialAd(String placementId, String payload, AdRequestParcel request, AdContext context, RemoteListener callback, AdapterCallback adapterCallback);

   void showAd(AdContext context, String placementId, Bundle extras, Bundle params, AdSizeParcel size, RemoteInterface callback);
}
