/*
 * Declares a Binder interface (it extends IInterface) through which ads of several formats are
 * loaded, shown and queried, so every method can throw RemoteException. The load methods share one
 * shape: a placement id, a payload string, an AdRequestParcel, a context wrapped in
 * IObjectWrapper, a callback specific to the format and a ServiceCallback3. Some formats add an
 * AdSizeParcel or a ConfigParcelable. The status checks take only the wrapped context, and the
 * info getters take no arguments.
 */
package app.core.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.PlaybackInterface;

public interface IAdService extends IInterface {
   boolean canShow(IObjectWrapper context) throws RemoteException;

   void clearAdCache(String placementId) throws RemoteException;

   PlaybackInterface getAdInfo() throws RemoteException;

   /**
    * Banner info and interstitial info are both returned as an IntTriple.
    */
   IntTriple getBannerAdInfo() throws RemoteException;

   IntTriple getInterstitialAdInfo() throws RemoteException;

   boolean isAdLoaded(IObjectWrapper context) throws RemoteException;

   boolean isReady(IObjectWrapper context) throws RemoteException;

   /**
    * Takes an AdSizeParcel on top of the shared load arguments, as loadNativeAdWithCallback does;
    * both use CallbackListener2.
    */
   void loadAdWithCallback(String placementId, String payload, AdRequestParcel request, IObjectWrapper context, CallbackListener2 callback, ServiceCallback3 adapterCallback, AdSizeParcel size) throws RemoteException;

   void loadAppOpenAd(String placementId, String payload, AdRequestParcel request, IObjectWrapper context, RemoteCallback4 callback, ServiceCallback3 adapterCallback) throws RemoteException;

   void loadBannerAd(String placementId, String payload, AdRequestParcel request, IObjectWrapper context, CallbackInterface callback, ServiceCallback3 adapterCallback) throws RemoteException;

   /**
    * Uses NativeAdCallback as its callback type, the same as loadNativeAd.
    */
   void loadInterstitialAd(String placementId, String payload, AdRequestParcel request, IObjectWrapper context, NativeAdCallback callback, ServiceCallback3 adapterCallback) throws RemoteException;

   /**
    * The only load method that takes a ConfigParcelable, passed as its last argument.
    */
   void loadNativeAd(String placementId, String payload, AdRequestParcel request, IObjectWrapper context, NativeAdCallback callback, ServiceCallback3 adapterCallback, ConfigParcelable extraData) throws RemoteException;

   void loadNativeAdWithCallback(String placementId, String payload, AdRequestParcel request, IObjectWrapper context, CallbackListener2 callback, ServiceCallback3 adapterCallback, AdSizeParcel size) throws RemoteException;

   void loadRewardedAd(String placementId, String payload, AdRequestParcel request, IObjectWrapper context, CallbackInterface callback, ServiceCallback3 adapterCallback) throws RemoteException;

   void loadRewardedInterstitialAd(String placementId, String payload, AdRequestParcel request, IObjectWrapper context, RemoteListener callback, ServiceCallback3 adapterCallback) throws RemoteException;

   /**
    * Showing takes two Bundles and an AdSizeParcel instead of a request parcel, and reports
    * through a RemoteInterface.
    */
   void showAd(IObjectWrapper context, String placementId, Bundle extras, Bundle params, AdSizeParcel size, RemoteInterface callback) throws RemoteException;
}
