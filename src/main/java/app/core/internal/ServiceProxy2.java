package app.core.internal;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.PlaybackInterface;
import vendor.ads.sdk.core.client.runtime.remote.PlaybackInterfaceStub;
import vendor.ads.sdk.core.wrapper.AdContext;
import app.listeners.StringDecryptor;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy2 extends RemoteProxy2 implements IAdService {
    public ServiceProxy2(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final PlaybackInterface getAdInfo() {
        Parcel obtainAndWrite = obtainParcel();
        Parcel parcelTransactAndReadException = transactForResult(5, obtainAndWrite);
        PlaybackInterface playbackInterface = PlaybackInterfaceStub.asInterface(
                parcelTransactAndReadException.readStrongBinder());
        parcelTransactAndReadException.recycle();
        return playbackInterface;
    }

    @Override
    public final IntTriple getBannerAdInfo() {
        Parcel parcel = transactForResult(2, obtainParcel());
        IntTriple triple = (IntTriple) ParcelUtils.readParcelable(parcel, IntTriple.CREATOR);
        parcel.recycle();
        return triple;
    }

    @Override
    public final IntTriple getInterstitialAdInfo() {
        Parcel parcel = transactForResult(3, obtainParcel());
        IntTriple triple = (IntTriple) ParcelUtils.readParcelable(parcel, IntTriple.CREATOR);
        parcel.recycle();
        return triple;
    }

    @Override
    public final void showAd(AdContext context, String storeUrl, Bundle bundle1, Bundle bundle2,
            AdSizeParcel adSize, RemoteInterface callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBinder(parcel, context);
        parcel.writeString(storeUrl);
        ParcelUtils.writeParcelable(parcel, bundle1);
        ParcelUtils.writeParcelable(parcel, bundle2);
        ParcelUtils.writeParcelable(parcel, adSize);
        ParcelUtils.writeBinder(parcel, callback);
        transact(1, parcel);
    }

    @Override
    public final void loadAdWithCallback(String unitId, String adString, AdRequestParcel request,
            AdContext context, CallbackListener2 listener, ServiceCallback3 nullCb, AdSizeParcel adSize) {
        Parcel parcel = obtainParcel();
        parcel.writeString(unitId);
        parcel.writeString(adString);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, context);
        ParcelUtils.writeBinder(parcel, listener);
        ParcelUtils.writeBinder(parcel, nullCb);
        ParcelUtils.writeParcelable(parcel, adSize);
        transact(21, parcel);
    }

    @Override
    public final void loadNativeAdWithCallback(String unitId, String adString, AdRequestParcel request,
            AdContext context, CallbackListener2 listener, ServiceCallback3 nullCb, AdSizeParcel adSize) {
        Parcel parcel = obtainParcel();
        parcel.writeString(unitId);
        parcel.writeString(adString);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, context);
        ParcelUtils.writeBinder(parcel, listener);
        ParcelUtils.writeBinder(parcel, nullCb);
        ParcelUtils.writeParcelable(parcel, adSize);
        transact(13, parcel);
    }

    @Override
    public final void loadRewardedAd(String unitId, String adString, AdRequestParcel request,
            AdContext context, CallbackInterface callback, ServiceCallback3 nullCb) {
        Parcel parcel = obtainParcel();
        parcel.writeString(unitId);
        parcel.writeString(adString);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, context);
        ParcelUtils.writeBinder(parcel, callback);
        ParcelUtils.writeBinder(parcel, nullCb);
        transact(16, parcel);
    }

    @Override
    public final void loadBannerAd(String unitId, String adString, AdRequestParcel request,
            AdContext context, CallbackInterface callback, ServiceCallback3 nullCb) {
        Parcel parcel = obtainParcel();
        parcel.writeString(unitId);
        parcel.writeString(adString);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, context);
        ParcelUtils.writeBinder(parcel, callback);
        ParcelUtils.writeBinder(parcel, nullCb);
        transact(20, parcel);
    }

    @Override
    public final void loadInterstitialAd(String unitId, String adString, AdRequestParcel request,
            AdContext context, NativeAdCallback callback, ServiceCallback3 nullCb) {
        Parcel parcel = obtainParcel();
        parcel.writeString(unitId);
        parcel.writeString(adString);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, context);
        ParcelUtils.writeBinder(parcel, callback);
        ParcelUtils.writeBinder(parcel, nullCb);
        transact(18, parcel);
    }

    @Override
    public final void loadInterstitialAdWithOptions(String unitId, String adString, AdRequestParcel request,
            AdContext context, NativeAdCallback callback, ServiceCallback3 nullCb, AdOptionsParcel options) {
        Parcel parcel = obtainParcel();
        parcel.writeString(unitId);
        parcel.writeString(adString);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, context);
        ParcelUtils.writeBinder(parcel, callback);
        ParcelUtils.writeBinder(parcel, nullCb);
        ParcelUtils.writeParcelable(parcel, options);
        transact(22, parcel);
    }

    @Override
    public final void loadAppOpenAd(String unitId, String adString, AdRequestParcel request,
            AdContext context, RemoteCallback4 callback, ServiceCallback3 nullCb) {
        Parcel parcel = obtainParcel();
        parcel.writeString(unitId);
        parcel.writeString(adString);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, context);
        ParcelUtils.writeBinder(parcel, callback);
        ParcelUtils.writeBinder(parcel, nullCb);
        transact(14, parcel);
    }

    @Override
    public final void loadRewardedInterstitialAd(String unitId, String adString, AdRequestParcel request,
            AdContext context, RemoteListener listener, ServiceCallback3 nullCb) {
        Parcel parcel = obtainParcel();
        parcel.writeString(unitId);
        parcel.writeString(adString);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, context);
        ParcelUtils.writeBinder(parcel, listener);
        ParcelUtils.writeBinder(parcel, nullCb);
        transact(23, parcel);
    }

    @Override
    public final boolean isAdLoaded(AdContext context) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBinder(parcel, context);
        Parcel parcelTransactAndReadException = transactForResult(17, parcel);
        boolean z = parcelTransactAndReadException.readInt() != 0;
        parcelTransactAndReadException.recycle();
        return z;
    }

    @Override
    public final boolean canShow(AdContext clientContext) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBinder(parcel, clientContext);
        Parcel parcelTransactAndReadException = transactForResult(24, parcel);
        boolean z = parcelTransactAndReadException.readInt() != 0;
        parcelTransactAndReadException.recycle();
        return z;
    }

    @Override
    public final void clearAdCache(String str) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        transact(19, parcel);
    }

    @Override
    public final boolean isReady(AdContext kid) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBinder(parcel, kid);
        Parcel parcelTransactAndReadException = transactForResult(15, parcel);
        boolean ready = parcelTransactAndReadException.readInt() != 0;
        parcelTransactAndReadException.recycle();
        return ready;
    }
}
