package app.core.internal;


import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.AnalyticsSession;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.PlaybackInterface;
import app.ads.core.AdFormat;
import app.ads.core.AdSize;
import app.ads.mediation.config.AdFormatRequest;
import app.ads.mediation.config.AdLoaderConfig;
import app.ads.mediation.config.AppOpenAdRequest;
import app.ads.mediation.config.BannerAdRequest;
import app.ads.mediation.config.InterstitialAdRequest;
import app.ads.mediation.config.NativeAdRequest;
import app.ads.mediation.config.RewardedAdRequest;
import app.ads.mediation.config.VideoControllerProvider;
import app.listeners.StringDecryptor;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class RtbAdapterWrapper extends ServiceStub2 {
    public final RtbAdapter rtbAdapter;
    
    // Extra value passed to every ad request configuration
    public String customParams = "";

    /**
     * Loads a real-time bidding interscroller ad.
     * This method creates a banner ad request and loads an interscroller ad.
     */
    @Override
    public final void loadAdWithCallback(
            String str, String str2, AdRequestParcel adRequestParcel,
            IObjectWrapper adContext, CallbackListener2 callbackListener,
            ServiceCallback3 serviceCallback, AdSizeParcel adSizeParcel) {

        try {
            // Create a callback adapter for the interscroller ad
            InterscrollerCallbackAdapter interscrollerCallback = new InterscrollerCallbackAdapter(
                callbackListener, serviceCallback
            );

            // Extract necessary parameters for the ad request
            Context context = (Context) ObjectWrapper.unwrap(adContext);
            Bundle serverParametersBundle = jsonToBundle(str2);
            Bundle adapterExtras = getAdapterExtras(adRequestParcel);
            boolean isTestMode = isTestModeEnabled(adRequestParcel);
            Location location = adRequestParcel.location;
            int contentUrl = adRequestParcel.priority;
            int tagForChildDirectedTreatment = adRequestParcel.gender;
            String jsonKeyValue = getJsonKeyValue(str2, adRequestParcel);
            AdSize adSize = new AdSize(adSizeParcel.width, adSizeParcel.height, adSizeParcel.sizeString);

            // Build the ad request
            BannerAdRequest bannerAdRequest = new BannerAdRequest(context, str,
                    serverParametersBundle, adapterExtras, isTestMode, location, contentUrl,
                    tagForChildDirectedTreatment, jsonKeyValue, adSize, customParams);

            // Load the ad using the adapter
            rtbAdapter.loadRtbInterscrollerAd(bannerAdRequest, interscrollerCallback);

        } catch (Throwable th) {
            // Log the error and report it
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), th);
            Preconditions.reportFailure(adContext, th, StringDecryptor.decrypt(""));
            throw rethrowUnchecked(new RemoteException());
        }
    }

    /**
     * Loads a real-time bidding banner ad.
     * This method creates a banner ad request and loads a banner ad.
     */
    @Override
    public final void loadNativeAdWithCallback(
            String str, String str2, AdRequestParcel adRequestParcel,
            IObjectWrapper adContext, CallbackListener2 callbackListener,
            ServiceCallback3 serviceCallback, AdSizeParcel adSizeParcel) {

        try {
            // Create a callback adapter for the banner ad
            ResultForwarder3 resultForwarder = new ResultForwarder3(callbackListener, serviceCallback);

            // Extract necessary parameters for the ad request
            Context context = (Context) ObjectWrapper.unwrap(adContext);
            Bundle serverParametersBundle = jsonToBundle(str2);
            Bundle adapterExtras = getAdapterExtras(adRequestParcel);
            boolean isTestMode = isTestModeEnabled(adRequestParcel);
            Location location = adRequestParcel.location;
            int contentUrl = adRequestParcel.priority;
            int tagForChildDirectedTreatment = adRequestParcel.gender;
            String jsonKeyValue = getJsonKeyValue(str2, adRequestParcel);
            AdSize adSize = new AdSize(adSizeParcel.width, adSizeParcel.height, adSizeParcel.sizeString);

            // Build the ad request
            BannerAdRequest bannerAdRequest = new BannerAdRequest(context, str,
                    serverParametersBundle, adapterExtras, isTestMode, location, contentUrl,
                    tagForChildDirectedTreatment, jsonKeyValue, adSize, customParams);

            // Load the ad using the adapter
            rtbAdapter.loadRtbBannerAd(bannerAdRequest, resultForwarder);

        } catch (Throwable th) {
            // Log the error and report it
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), th);
            Preconditions.reportFailure(adContext, th, StringDecryptor.decrypt(""));
            throw rethrowUnchecked(new RemoteException());
        }
    }

    /**
     * Collects signals for real-time bidding ads.
     * This method gathers necessary information for ad requests.
     */
    @Override
    public final void showAd(
            IObjectWrapper adContext, String adFormat, Bundle bundle, Bundle bundle2,
            AdSizeParcel adSizeParcel, RemoteInterface remoteInterface) {

        try {
            // Create a callback listener wrapper
            ListenerWrapper listenerWrapper = new ListenerWrapper(remoteInterface);

            // Map the format string to an index, checking its hash first
            int formatIndex;
            switch (adFormat.hashCode()) {
                case -1396342996:
                    formatIndex = adFormat.equals(StringDecryptor.decrypt("")) ? 0 : -1;
                    break;
                case -1052618729:
                    formatIndex = adFormat.equals(StringDecryptor.decrypt("")) ? 4 : -1;
                    break;
                case -239580146:
                    formatIndex = adFormat.equals(StringDecryptor.decrypt("")) ? 2 : -1;
                    break;
                case 604727084:
                    formatIndex = adFormat.equals(StringDecryptor.decrypt("")) ? 1 : -1;
                    break;
                case 1167692200:
                    formatIndex = adFormat.equals(StringDecryptor.decrypt("")) ? 5 : -1;
                    break;
                case 1778294298:
                    formatIndex = adFormat.equals(StringDecryptor.decrypt("")) ? 6 : -1;
                    break;
                case 1911491517:
                    formatIndex = adFormat.equals(StringDecryptor.decrypt("")) ? 3 : -1;
                    break;
                default:
                    formatIndex = -1;
                    break;
            }

            // Determine the ad format based on the input string
            AdFormat format;
            switch (formatIndex) {
                case 0:
                    format = AdFormat.BANNER;
                    break;
                case 1:
                    format = AdFormat.INTERSTITIAL;
                    break;
                case 2:
                    format = AdFormat.REWARDED;
                    break;
                case 3:
                    format = AdFormat.NATIVE;
                    break;
                case 4:
                    format = AdFormat.APP_OPEN;
                    break;
                case 5:
                    format = AdFormat.REWARDED_INTERSTITIAL;
                    break;
                case 6:
                    // This format string is only accepted when the flag is enabled
                    PrefValue prefValue = Flags3.SIGNAL_FLAG;
                    if (((Boolean) ParcelHolder.instance.parcelHelpers.get(prefValue)).booleanValue()) {
                        format = AdFormat.REWARDED_INTERSTITIAL;
                        break;
                    }
                    // Fall through if flag is not enabled
                default:
                    throw new IllegalArgumentException(StringDecryptor.decrypt(""));
            }

            // Create a request for signal collection
            AdFormatRequest adFormatRequest = new AdFormatRequest(format, bundle2);
            ArrayList<AdFormatRequest> adFormatRequestList = new ArrayList<>();
            adFormatRequestList.add(adFormatRequest);

            // Extract the context and ad size
            Context unwrappedContext = (Context) ObjectWrapper.unwrap(adContext);
            AdSize adSize = new AdSize(adSizeParcel.width, adSizeParcel.height, adSizeParcel.sizeString);

            // Build the ad configuration
            AdLoaderConfig adLoaderConfig = new AdLoaderConfig(unwrappedContext, adFormatRequestList, bundle, adSize);

            // Collect signals from the adapter
            rtbAdapter.collectSignals(adLoaderConfig, listenerWrapper);

        } catch (Throwable th) {
            // Log the error and report it
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), th);
            Preconditions.reportFailure(adContext, th, StringDecryptor.decrypt(""));
            throw rethrowUnchecked(new RemoteException());
        }
    }

    /**
     * Constructor for the RtbAdapterWrapper.
     */
    public RtbAdapterWrapper(RtbAdapter rtbAdapter) {
        this.rtbAdapter = rtbAdapter;
    }

    /**
     * Converts a JSON string to a Bundle.
     */
    public static final Bundle jsonToBundle(String str) throws RemoteException {
        Logger3.warn(StringDecryptor.decrypt("") + str);
        try {
            Bundle bundle = new Bundle();
            if (str != null) {
                JSONObject jSONObject = new JSONObject(str);
                Bundle bundle2 = new Bundle();
                Iterator<String> keysIterator = jSONObject.keys();
                while (keysIterator.hasNext()) {
                    String next = keysIterator.next();
                    bundle2.putString(next, jSONObject.getString(next));
                }
                bundle = bundle2;
            }
            return bundle;
        } catch (JSONException e) {
            Logger3.errorWithThrowable("", e);
            throw new RemoteException();
        }
    }

    /**
     * Checks if test mode is enabled.
     */
    public static final boolean isTestModeEnabled(AdRequestParcel adRequestParcel) {
        // True if the request flag is set or the shared feature check passes
        if (!adRequestParcel.enabled) {
            AnalyticsSession analyticsSession = AnalyticsSession.INSTANCE;
            AdSizeUtil adSizeUtil = analyticsSession.clientConfig;
            if (!AdSizeUtil.isFeatureEnabled()) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Extracts the JSON key value from the provided JSON string.
     */
    @Nullable
    public static final String getJsonKeyValue(String str, AdRequestParcel adRequestParcel) {
        // Use the page URL as a fallback
        String string = adRequestParcel.pageUrl;
        try {
            return new JSONObject(str).getString(StringDecryptor.decrypt(""));
        } catch (JSONException e) {
            // Return the page URL if parsing fails
            return string;
        }
    }

    /**
     * Returns the adapter's video controller, if it provides one.
     */
    @Override
    @Nullable
    public final PlaybackInterface getAdInfo() {
        RtbAdapter rtbAdapter = this.rtbAdapter;

        // Check if the adapter supports video controller
        if (!(rtbAdapter instanceof VideoControllerProvider)) {
            return null;
        }
        try {
            return ((VideoControllerProvider) rtbAdapter).getVideoController();
        } catch (Throwable th) {
            Logger3.errorWithThrowable("", th);
            return null;
        }
    }

    /**
     * Returns the adapter version info.
     */
    @Override
    public final IntTriple getBannerAdInfo() {
        return IntTriple.fromParams(rtbAdapter.getVersionInfo());
    }

    /**
     * Returns the adapter's SDK version info.
     */
    @Override
    public final IntTriple getInterstitialAdInfo() {
        return IntTriple.fromParams(rtbAdapter.getSDKVersionInfo());
    }

    @Override
    public final boolean isReady(IObjectWrapper adContext) {
        return false;
    }

    /**
     * Loads a real-time bidding rewarded ad.
     * This method creates a rewarded ad request and loads a rewarded ad.
     */
    @Override
    public final void loadRewardedAd(
            String str, String str2, AdRequestParcel adRequestParcel,
            IObjectWrapper adContext, CallbackInterface callbackInterface, ServiceCallback3 serviceCallback) {

        try {
            // Create a callback adapter for the rewarded ad
            CallbackForwarder2 callbackForwarder = new CallbackForwarder2(this, callbackInterface, serviceCallback);
            RtbAdapter rtbAdapter = this.rtbAdapter;

            // Extract necessary parameters for the ad request
            Context context = (Context) ObjectWrapper.unwrap(adContext);
            Bundle serverParametersBundle = jsonToBundle(str2);
            Bundle adapterExtras = getAdapterExtras(adRequestParcel);
            boolean isTestMode = isTestModeEnabled(adRequestParcel);
            Location location = adRequestParcel.location;
            int contentUrl = adRequestParcel.priority;
            int tagForChildDirectedTreatment = adRequestParcel.gender;
            String jsonKeyValue = getJsonKeyValue(str2, adRequestParcel);

            // Build the ad request
            RewardedAdRequest rewardedAdRequest = new RewardedAdRequest(context, str, serverParametersBundle, adapterExtras, isTestMode, location, contentUrl, tagForChildDirectedTreatment, jsonKeyValue, this.customParams);

            // Load the ad using the adapter
            rtbAdapter.loadRtbRewardedAd(rewardedAdRequest, callbackForwarder);

        } catch (Throwable th) {
            // Log the error and report it
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), th);
            Preconditions.reportFailure(adContext, th, StringDecryptor.decrypt(""));
            throw rethrowUnchecked(new RemoteException());
        }
    }

    /**
     * Loads a real-time bidding rewarded interstitial ad.
     * This method creates a rewarded ad request and loads a rewarded interstitial ad.
     */
    @Override
    public final void loadBannerAd(
            String str, String str2, AdRequestParcel adRequestParcel,
            IObjectWrapper adContext, CallbackInterface callbackInterface, ServiceCallback3 serviceCallback) {

        try {
            // Create a callback adapter for the rewarded interstitial ad
            CallbackForwarder2 callbackForwarder = new CallbackForwarder2(this, callbackInterface, serviceCallback);
            RtbAdapter rtbAdapter = this.rtbAdapter;

            // Extract necessary parameters for the ad request
            Context context = (Context) ObjectWrapper.unwrap(adContext);
            Bundle serverParametersBundle = jsonToBundle(str2);
            Bundle adapterExtras = getAdapterExtras(adRequestParcel);
            boolean isTestMode = isTestModeEnabled(adRequestParcel);
            Location location = adRequestParcel.location;
            int contentUrl = adRequestParcel.priority;
            int tagForChildDirectedTreatment = adRequestParcel.gender;
            String jsonKeyValue = getJsonKeyValue(str2, adRequestParcel);

            // Build the ad request
            RewardedAdRequest rewardedAdRequest = new RewardedAdRequest(context, str, serverParametersBundle, adapterExtras, isTestMode, location, contentUrl, tagForChildDirectedTreatment, jsonKeyValue, this.customParams);

            // Load the ad using the adapter
            rtbAdapter.loadRtbRewardedInterstitialAd(rewardedAdRequest, callbackForwarder);

        } catch (Throwable th) {
            // Log the error and report it
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), th);
            Preconditions.reportFailure(adContext, th, StringDecryptor.decrypt(""));
            throw rethrowUnchecked(new RemoteException());
        }
    }

    /**
     * Loads a real-time bidding native ad.
     * This method creates a native ad request and loads a native ad.
     */
    @Override
    public final void loadNativeAd(
            String str, String str2, AdRequestParcel adRequestParcel,
            IObjectWrapper adContext, NativeAdCallback nativeAdCallback,
            ServiceCallback3 serviceCallback, ConfigParcelable extraData) {

        try {
            // Create a callback adapter for the native ad
            NativeCallbackAdapter serviceCallbackAdapter = new NativeCallbackAdapter(nativeAdCallback, serviceCallback);
            RtbAdapter rtbAdapter = this.rtbAdapter;

            // Extract necessary parameters for the ad request
            Context context = (Context) ObjectWrapper.unwrap(adContext);
            Bundle serverParametersBundle = jsonToBundle(str2);
            Bundle adapterExtras = getAdapterExtras(adRequestParcel);
            boolean isTestMode = isTestModeEnabled(adRequestParcel);
            Location location = adRequestParcel.location;
            int contentUrl = adRequestParcel.priority;
            int tagForChildDirectedTreatment = adRequestParcel.gender;
            String jsonKeyValue = getJsonKeyValue(str2, adRequestParcel);

            // Build the ad request
            NativeAdRequest nativeAdRequest = new NativeAdRequest(context, str, serverParametersBundle, adapterExtras, isTestMode, location, contentUrl, tagForChildDirectedTreatment, jsonKeyValue, this.customParams, extraData);

            // Load the ad using the adapter
            rtbAdapter.loadRtbNativeAd(nativeAdRequest, serviceCallbackAdapter);

        } catch (Throwable th) {
            // Log the error and report it
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), th);
            Preconditions.reportFailure(adContext, th, StringDecryptor.decrypt(""));
            throw rethrowUnchecked(new RemoteException());
        }
    }

    /**
     * Loads a real-time bidding native ad without extra data.
     * This method delegates to the `loadNativeAd` method with null ExtraData.
     */
    @Override
    public final void loadInterstitialAd(
            String str, String str2, AdRequestParcel adRequestParcel,
            IObjectWrapper adContext, NativeAdCallback nativeAdCallback,
            ServiceCallback3 serviceCallback) {

        loadNativeAd(str, str2, adRequestParcel, adContext, nativeAdCallback, serviceCallback, null);
    }

    /**
     * Loads a real-time bidding interstitial ad.
     * This method creates an interstitial ad request and loads an interstitial ad.
     */
    @Override
    public final void loadAppOpenAd(
            String str, String str2, AdRequestParcel adRequestParcel,
            IObjectWrapper adContext, RemoteCallback4 remoteCallback,
            ServiceCallback3 serviceCallback) {

        try {
            // Create a callback adapter for the interstitial ad
            InterstitialCallbackAdapter interstitialCallbackAdapter = new InterstitialCallbackAdapter(this, remoteCallback, serviceCallback);
            RtbAdapter rtbAdapter = this.rtbAdapter;

            // Extract necessary parameters for the ad request
            Context context = (Context) ObjectWrapper.unwrap(adContext);
            Bundle serverParametersBundle = jsonToBundle(str2);
            Bundle adapterExtras = getAdapterExtras(adRequestParcel);
            boolean isTestMode = isTestModeEnabled(adRequestParcel);
            Location location = adRequestParcel.location;
            int contentUrl = adRequestParcel.priority;
            int tagForChildDirectedTreatment = adRequestParcel.gender;
            String jsonKeyValue = getJsonKeyValue(str2, adRequestParcel);

            // Build the ad request
            InterstitialAdRequest interstitialAdRequest = new InterstitialAdRequest(context, str, serverParametersBundle, adapterExtras, isTestMode, location, contentUrl, tagForChildDirectedTreatment, jsonKeyValue, this.customParams);

            // Load the ad using the adapter
            rtbAdapter.loadRtbInterstitialAd(interstitialAdRequest, interstitialCallbackAdapter);

        } catch (Throwable th) {
            // Log the error and report it
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), th);
            Preconditions.reportFailure(adContext, th, StringDecryptor.decrypt(""));
            throw rethrowUnchecked(new RemoteException());
        }
    }

    @Override
    public final boolean canShow(IObjectWrapper adContext) {
        return false;
    }

    @Override
    public final boolean isAdLoaded(IObjectWrapper adContext) {
        return false;
    }

    /**
     * Loads a real-time bidding app open ad.
     * This method creates an app open ad request and loads an app open ad.
     */
    @Override
    public final void loadRewardedInterstitialAd(
            String str, String str2, AdRequestParcel adRequestParcel,
            IObjectWrapper adContext, RemoteListener remoteListener,
            ServiceCallback3 serviceCallback) {

        try {
            // Create a callback adapter for the app open ad
            MetadataCallback metadataCallback = new MetadataCallback(this, remoteListener, serviceCallback);
            RtbAdapter rtbAdapter = this.rtbAdapter;

            // Extract necessary parameters for the ad request
            Context context = (Context) ObjectWrapper.unwrap(adContext);
            Bundle serverParametersBundle = jsonToBundle(str2);
            Bundle adapterExtras = getAdapterExtras(adRequestParcel);
            boolean isTestMode = isTestModeEnabled(adRequestParcel);
            Location location = adRequestParcel.location;
            int contentUrl = adRequestParcel.priority;
            int tagForChildDirectedTreatment = adRequestParcel.gender;
            String jsonKeyValue = getJsonKeyValue(str2, adRequestParcel);

            // Build the ad request
            AppOpenAdRequest appOpenAdRequest = new AppOpenAdRequest(context, str, serverParametersBundle, adapterExtras, isTestMode, location, contentUrl, tagForChildDirectedTreatment, jsonKeyValue, this.customParams);

            // Load the ad using the adapter
            rtbAdapter.loadRtbAppOpenAd(appOpenAdRequest, metadataCallback);

        } catch (Throwable th) {
            // Log the error and report it
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), th);
            Preconditions.reportFailure(adContext, th, StringDecryptor.decrypt(""));
            throw rethrowUnchecked(new RemoteException());
        }
    }

    @Override
    public final void clearAdCache(String str) {
        this.customParams = str;
    }

    /**
     * Retrieves the adapter extras from the ad request parcel.
     */
    public final Bundle getAdapterExtras(AdRequestParcel adRequestParcel) {
        // Retrieve the network extras from the ad request parcel
        Bundle networkExtras = adRequestParcel.networkExtras;

        // If network extras exist, retrieve the bundle for the adapter
        Bundle adapterBundle = networkExtras != null ? networkExtras.getBundle(rtbAdapter.getClass().getName()) : null;

        // Return the adapter bundle if it exists, otherwise return an empty bundle
        return adapterBundle != null ? adapterBundle : new Bundle();
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
