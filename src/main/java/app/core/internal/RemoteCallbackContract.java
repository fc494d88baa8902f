package app.core.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.PlaybackInterface;

/** A mediation adapter as the adapter creator hands it to the ads code, across the binder. */
public interface RemoteCallbackContract extends IInterface {
    void showInterstitial() throws RemoteException;

    void showInterstitialAd(IObjectWrapper contextWrapper) throws RemoteException;

    void showRewardedAd(IObjectWrapper contextWrapper) throws RemoteException;

    void showVideo() throws RemoteException;

    void setImmersiveMode(boolean immersive) throws RemoteException;

    IntTriple getVersionInfo() throws RemoteException;

    IntTriple getSDKVersionInfo() throws RemoteException;

    void initialize(IObjectWrapper contextWrapper, RemoteService initializationCallback, List configurations) throws RemoteException;

    boolean hasCallback() throws RemoteException;

    void destroy() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    IObjectWrapper getBannerView() throws RemoteException;

    boolean isRewardedVideo() throws RemoteException;

    PlaybackInterface getVideoController() throws RemoteException;

    void showAppOpenAd(IObjectWrapper contextWrapper) throws RemoteException;

    void setContext(IObjectWrapper contextWrapper) throws RemoteException;

    void initializeWithCallback(IObjectWrapper contextWrapper, AdRequestParcel adRequestParcel, String adUnitId, SessionCallback2 callback, String serverParameters) throws RemoteException;

    void requestRewardedAdSimple(AdRequestParcel adRequestParcel, String adUnitId) throws RemoteException;

    void requestRewardedAd(AdRequestParcel adRequestParcel, String adUnitId, String adapterJson) throws RemoteException;

    // The banner / interscroller loads (size: the AdSizeParcel; typed Parcelable while AdSizeParcel is not yet in the build).
    void requestBannerAd(IObjectWrapper contextWrapper, android.os.Parcelable size, AdRequestParcel request,
            String adapterJson, String adUnitId, ServiceCallback3 listener) throws RemoteException;

    void requestInterscrollerAd(IObjectWrapper contextWrapper, android.os.Parcelable size,
            AdRequestParcel request, String adapterJson, String adUnitId, ServiceCallback3 listener) throws RemoteException;

    /** Asks the adapter for an interstitial ad (TransactionStub calls 3 and 7; RequestHandler4). */
    void requestInterstitialAd(IObjectWrapper contextWrapper, AdRequestParcel request, String adapterJson,
            String adUnitId, ServiceCallback3 listener) throws RemoteException;

    /** Asks the adapter for a native ad (TransactionStub call 14). */
    void requestNativeAd(IObjectWrapper contextWrapper, AdRequestParcel request, String adapterJson, String adUnitId,
            ServiceCallback3 callback, ConfigParcelable nativeOptions, List capabilities) throws RemoteException;

    /** The adapter's app-install and content-ad mappers (calls 15 and 16), or null. */
    ServiceProxy9 getPrimaryProxy() throws RemoteException;

    ServiceProxy10 getSecondaryProxy() throws RemoteException;

    /** The adapter's unified native-ad mapper (call 27, a ViewInterface), or null. */
    android.os.IInterface getNativeAdDelegate() throws RemoteException;

    /** The adapter's interscroller ad (its page and whether it is active), or null. */
    ClientInterface getClient() throws RemoteException;

    /** The rewarded, rewarded-interstitial and app-open loads (TransactionStub calls 28, 32 and 38). */
    void loadRewardedAd(IObjectWrapper contextWrapper, AdRequestParcel request, String adapterJson,
            ServiceCallback3 listener) throws RemoteException;

    void requestRewardedInterstitialAd(IObjectWrapper contextWrapper, AdRequestParcel request, String adapterJson,
            ServiceCallback3 listener) throws RemoteException;

    void loadAppOpenAd(IObjectWrapper contextWrapper, AdRequestParcel request, String adapterJson,
            ServiceCallback3 listener) throws RemoteException;
}
