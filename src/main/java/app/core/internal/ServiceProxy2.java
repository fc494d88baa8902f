/*
 * Client-side binder proxy for IAdService. Each method gets a request parcel from newRequest,
 * writes its arguments in a fixed order and sends them under a numeric transaction code through
 * the RemoteProxy2 base. Methods that return a value use transactAndRead, read from the reply and
 * then recycle it. The others use transactVoid and handle no reply. The service reads fields by
 * position, so argument order and codes must stay in step with the receiving side.
 */
package app.core.internal;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.PlaybackInterface;
import ads.banner.internal.PlaybackStub;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.listeners.StringDecryptor;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy2 extends RemoteProxy2 implements IAdService {
    public ServiceProxy2(IBinder binder) {
        // The decrypted string handed to the base is this proxy's interface descriptor.
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final PlaybackInterface getAdInfo() {
        // Code 5 sends no arguments. The reply carries a strong binder, which
        // PlaybackStub.asInterface wraps.
        Parcel obtainAndWrite = newRequest();
        Parcel parcelTransactAndReadException = transactAndRead(5, obtainAndWrite);
        PlaybackInterface playbackInterface = PlaybackStub.asInterface(
                parcelTransactAndReadException.readStrongBinder());
        // The reply is recycled only after the binder has been read from it, because reading a
        // recycled parcel is invalid.
        parcelTransactAndReadException.recycle();
        return playbackInterface;
    }

    @Override
    public final IntTriple getBannerAdInfo() {
        // Code 2 replies with an IntTriple decoded through its CREATOR. The reply is recycled
        // after the object is built.
        Parcel parcel = transactAndRead(2, newRequest());
        IntTriple triple = (IntTriple) ParcelUtils.readParcelable(parcel, IntTriple.CREATOR);
        parcel.recycle();
        return triple;
    }

    @Override
    public final IntTriple getInterstitialAdInfo() {
        // Same shape as getBannerAdInfo, but under code 3.
        Parcel parcel = transactAndRead(3, newRequest());
        IntTriple triple = (IntTriple) ParcelUtils.readParcelable(parcel, IntTriple.CREATOR);
        parcel.recycle();
        return triple;
    }

    @Override
    public final void showAd(IObjectWrapper context, String storeUrl, Bundle bundle1, Bundle bundle2,
            AdSizeParcel adSize, RemoteInterface callback) {
        // Code 1 writes six values in this order: the context binder, the store URL, two bundles,
        // the ad size, and the callback binder last.
        Parcel parcel = newRequest();
        ParcelUtils.writeBinder(parcel, context);
        parcel.writeString(storeUrl);
        ParcelUtils.writeParcelable(parcel, bundle1);
        ParcelUtils.writeParcelable(parcel, bundle2);
        ParcelUtils.writeParcelable(parcel, adSize);
        ParcelUtils.writeBinder(parcel, callback);
        transactVoid(1, parcel);
    }

    @Override
    public final void loadAdWithCallback(String unitId, String adString, AdRequestParcel request,
            IObjectWrapper context, CallbackListener2 listener, ServiceCallback3 nullCb, AdSizeParcel adSize) {
        // Codes 21 and 13 write identical layouts: two strings, the request, then the context,
        // listener and nullCb binders, and the ad size last. Only the code tells the service which
        // load to run.
        Parcel parcel = newRequest();
        parcel.writeString(unitId);
        parcel.writeString(adString);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, context);
        ParcelUtils.writeBinder(parcel, listener);
        ParcelUtils.writeBinder(parcel, nullCb);
        ParcelUtils.writeParcelable(parcel, adSize);
        transactVoid(21, parcel);
    }

    @Override
    public final void loadNativeAdWithCallback(String unitId, String adString, AdRequestParcel request,
            IObjectWrapper context, CallbackListener2 listener, ServiceCallback3 nullCb, AdSizeParcel adSize) {
        Parcel parcel = newRequest();
        parcel.writeString(unitId);
        parcel.writeString(adString);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, context);
        ParcelUtils.writeBinder(parcel, listener);
        ParcelUtils.writeBinder(parcel, nullCb);
        ParcelUtils.writeParcelable(parcel, adSize);
        // Differs from loadAdWithCallback only in using code 13 instead of 21.
        transactVoid(13, parcel);
    }

    @Override
    public final void loadRewardedAd(String unitId, String adString, AdRequestParcel request,
            IObjectWrapper context, CallbackInterface callback, ServiceCallback3 nullCb) {
        // Codes 16, 20, 18, 14 and 23 share one six-value layout: two strings, the request
        // parcelable, the context binder, a callback binder and the nullCb binder.
        Parcel parcel = newRequest();
        parcel.writeString(unitId);
        parcel.writeString(adString);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, context);
        ParcelUtils.writeBinder(parcel, callback);
        ParcelUtils.writeBinder(parcel, nullCb);
        transactVoid(16, parcel);
    }

    @Override
    public final void loadBannerAd(String unitId, String adString, AdRequestParcel request,
            IObjectWrapper context, CallbackInterface callback, ServiceCallback3 nullCb) {
        Parcel parcel = newRequest();
        parcel.writeString(unitId);
        parcel.writeString(adString);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, context);
        ParcelUtils.writeBinder(parcel, callback);
        ParcelUtils.writeBinder(parcel, nullCb);
        transactVoid(20, parcel);
    }

    @Override
    public final void loadInterstitialAd(String unitId, String adString, AdRequestParcel request,
            IObjectWrapper context, NativeAdCallback callback, ServiceCallback3 nullCb) {
        Parcel parcel = newRequest();
        parcel.writeString(unitId);
        parcel.writeString(adString);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, context);
        ParcelUtils.writeBinder(parcel, callback);
        ParcelUtils.writeBinder(parcel, nullCb);
        transactVoid(18, parcel);
    }

    @Override
    public final void loadNativeAd(String unitId, String adString, AdRequestParcel request,
            IObjectWrapper context, NativeAdCallback callback, ServiceCallback3 nullCb, ConfigParcelable options) {
        Parcel parcel = newRequest();
        parcel.writeString(unitId);
        parcel.writeString(adString);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, context);
        ParcelUtils.writeBinder(parcel, callback);
        ParcelUtils.writeBinder(parcel, nullCb);
        // loadNativeAd is the one load that adds an options parcelable after the binders, and it
        // sends under code 22.
        ParcelUtils.writeParcelable(parcel, options);
        transactVoid(22, parcel);
    }

    @Override
    public final void loadAppOpenAd(String unitId, String adString, AdRequestParcel request,
            IObjectWrapper context, RemoteCallback4 callback, ServiceCallback3 nullCb) {
        Parcel parcel = newRequest();
        parcel.writeString(unitId);
        parcel.writeString(adString);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, context);
        ParcelUtils.writeBinder(parcel, callback);
        ParcelUtils.writeBinder(parcel, nullCb);
        transactVoid(14, parcel);
    }

    @Override
    public final void loadRewardedInterstitialAd(String unitId, String adString, AdRequestParcel request,
            IObjectWrapper context, RemoteListener listener, ServiceCallback3 nullCb) {
        Parcel parcel = newRequest();
        parcel.writeString(unitId);
        parcel.writeString(adString);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, context);
        ParcelUtils.writeBinder(parcel, listener);
        ParcelUtils.writeBinder(parcel, nullCb);
        transactVoid(23, parcel);
    }

    @Override
    public final boolean isAdLoaded(IObjectWrapper context) {
        Parcel parcel = newRequest();
        ParcelUtils.writeBinder(parcel, context);
        Parcel parcelTransactAndReadException = transactAndRead(17, parcel);
        // The boolean comes back as an int, so any non-zero value reads as true. Codes 24 and 15
        // below decode their replies the same way.
        boolean z = parcelTransactAndReadException.readInt() != 0;
        parcelTransactAndReadException.recycle();
        return z;
    }

    @Override
    public final boolean canShow(IObjectWrapper clientContext) {
        Parcel parcel = newRequest();
        ParcelUtils.writeBinder(parcel, clientContext);
        Parcel parcelTransactAndReadException = transactAndRead(24, parcel);
        boolean z = parcelTransactAndReadException.readInt() != 0;
        parcelTransactAndReadException.recycle();
        return z;
    }

    @Override
    public final void clearAdCache(String str) {
        Parcel parcel = newRequest();
        parcel.writeString(str);
        // Code 19 carries a single string and expects no reply.
        transactVoid(19, parcel);
    }

    @Override
    public final boolean isReady(IObjectWrapper kid) {
        Parcel parcel = newRequest();
        ParcelUtils.writeBinder(parcel, kid);
        Parcel parcelTransactAndReadException = transactAndRead(15, parcel);
        // A reply of 0 means not ready; for example, 1 or 2 both yield true.
        boolean ready = parcelTransactAndReadException.readInt() != 0;
        parcelTransactAndReadException.recycle();
        return ready;
    }
}
