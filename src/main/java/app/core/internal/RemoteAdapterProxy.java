// Stand-in for the ad SDK's binder proxy of a mediation adapter living in another process (RemoteServiceProxy3 wraps
// such a binder in it), which the first commit lacks: it makes no call across the binder; every show/request/lifecycle
// call does nothing and every query answers "none" (no version, no view, no callback).
package app.core.internal;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.PlaybackInterface;

public final class RemoteAdapterProxy extends RemoteProxy2 implements RemoteCallbackContract {
    public RemoteAdapterProxy(IBinder remote) {
        super(remote, "");
    }

    @Override
    public final void showInterstitial() {
    }

    @Override
    public final void showInterstitialAd(IObjectWrapper contextWrapper) {
    }

    @Override
    public final void showRewardedAd(IObjectWrapper contextWrapper) {
    }

    @Override
    public final void showVideo() {
    }

    @Override
    public final void setImmersiveMode(boolean immersive) {
    }

    @Override
    public final IntTriple getVersionInfo() {
        return null;
    }

    @Override
    public final IntTriple getSDKVersionInfo() {
        return null;
    }

    @Override
    public final void initialize(IObjectWrapper contextWrapper, RemoteService initializationCallback, List configurations) {
    }

    @Override
    public final boolean hasCallback() {
        return false;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final IObjectWrapper getBannerView() {
        return null;
    }

    @Override
    public final boolean isRewardedVideo() {
        return false;
    }

    @Override
    public final PlaybackInterface getVideoController() {
        return null;
    }

    @Override
    public final void showAppOpenAd(IObjectWrapper contextWrapper) {
    }

    @Override
    public final void setContext(IObjectWrapper contextWrapper) {
    }

    @Override
    public final void initializeWithCallback(IObjectWrapper contextWrapper, AdRequestParcel adRequestParcel, String adUnitId,
            SessionCallback2 callback, String serverParameters) {
    }

    @Override
    public final void requestRewardedAdSimple(AdRequestParcel adRequestParcel, String adUnitId) {
    }

    @Override
    public final void requestRewardedAd(AdRequestParcel adRequestParcel, String adUnitId, String adapterJson) {
    }

    @Override
    public final void requestBannerAd(IObjectWrapper contextWrapper, android.os.Parcelable size, AdRequestParcel request,
            String adapterJson, String adUnitId, ServiceCallback3 listener) {
    }

    @Override
    public final void requestInterscrollerAd(IObjectWrapper contextWrapper, android.os.Parcelable size,
            AdRequestParcel request, String adapterJson, String adUnitId, ServiceCallback3 listener) {
    }

    @Override
    public final ClientInterface getClient() {
        return null;
    }

    @Override
    public final void requestInterstitialAd(IObjectWrapper contextWrapper, AdRequestParcel request, String adapterJson,
            String adUnitId, ServiceCallback3 listener) {
    }

    @Override
    public final void requestNativeAd(IObjectWrapper contextWrapper, AdRequestParcel request, String adapterJson,
            String adUnitId, ServiceCallback3 callback, ConfigParcelable nativeOptions, java.util.List capabilities) {
    }

    @Override
    public final ServiceProxy9 getPrimaryProxy() {
        return null;
    }

    @Override
    public final ServiceProxy10 getSecondaryProxy() {
        return null;
    }

    @Override
    public final android.os.IInterface getNativeAdDelegate() {
        return null;
    }

    @Override
    public final void loadRewardedAd(IObjectWrapper contextWrapper, AdRequestParcel request, String adapterJson,
            ServiceCallback3 listener) {
    }

    @Override
    public final void requestRewardedInterstitialAd(IObjectWrapper contextWrapper, AdRequestParcel request,
            String adapterJson, ServiceCallback3 listener) {
    }

    @Override
    public final void loadAppOpenAd(IObjectWrapper contextWrapper, AdRequestParcel request, String adapterJson,
            ServiceCallback3 listener) {
    }
}
