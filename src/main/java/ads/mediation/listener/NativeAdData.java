/*
 * Copies a RemoteNativeAd's text, rating, icon and video controller into plain public fields,
 * reading most values from its delegate. Each delegate read sits in its own try block, so a
 * RemoteException leaves only that field null after logging while the rest are still filled.
 * BannerAdEventForwarder reads the two override flags to decide whether clicks and impressions are
 * reported.
 */
package ads.mediation.listener;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.ads.core.ListenerHolder;
import ads.nativead.models.NativeImage;
import app.core.internal.Logger3;
import app.core.internal.RemoteNativeAd;

import app.listeners.StringDecryptor;


import android.os.Bundle;

import java.util.List;

public final class NativeAdData {

    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String price;
    public NativeImage logo;
    public List images;
    public Object icon;
    public ListenerHolder videoController;
    /**
     * Starts empty; the constructor never adds to it.
     */
    public Bundle extras = new Bundle();
    /**
     * The constructor sets both overrides to true for every instance, so the gating in
     * BannerAdEventForwarder passes whenever a NativeAdData exists.
     */
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;

    public NativeAdData(RemoteNativeAd nativeAd) {

        String headline = null;
        try {
            headline = nativeAd.delegate.getHeadline();
        } catch (android.os.RemoteException e) {
            Logger3.errorWithThrowable("", e);
        }

        this.headline = headline;
        // images and logo are read from fields on nativeAd rather than the delegate, so no remote
        // call can fail for them.
        this.images = nativeAd.images;
        String body = null;
        try {
            body = nativeAd.delegate.getBody();
        } catch (android.os.RemoteException e) {
            Logger3.errorWithThrowable("", e);
        }

        this.body = body;
        this.logo = nativeAd.logo;
        String callToAction = null;
        try {
            callToAction = nativeAd.delegate.getCallToAction();
        } catch (android.os.RemoteException e) {
            Logger3.errorWithThrowable("", e);
        }

        this.callToAction = callToAction;
        String advertiser = null;
        try {
            advertiser = nativeAd.delegate.getAdvertiser();
        } catch (android.os.RemoteException e) {
            Logger3.errorWithThrowable("", e);
        }

        this.advertiser = advertiser;
        Double starRating = null;
        try {
            double rating = nativeAd.delegate.getStarRating();
            // -1.0 means no rating
            if (rating != -1.0) {
                // Example: a delegate rating of 4.5 becomes Double 4.5, while -1.0 leaves
                // starRating null.
                starRating = Double.valueOf(rating);
            }
        } catch (android.os.RemoteException e) {
            Logger3.errorWithThrowable("", e);
        }

        this.starRating = starRating;
        String store = null;
        try {
            store = nativeAd.delegate.getStore();
        } catch (android.os.RemoteException e) {
            Logger3.errorWithThrowable("", e);
        }

        this.store = store;
        String price = null;
        try {
            price = nativeAd.delegate.getPrice();
        } catch (android.os.RemoteException e) {
            Logger3.errorWithThrowable("", e);
        }

        this.price = price;
        Object icon = null;
        try {
            // A null wrapper leaves icon null; otherwise the unwrapped object becomes the icon.
            IObjectWrapper adContext = nativeAd.delegate.getContentWrapper();
            if (adContext != null) {
                icon = ObjectWrapper.unwrap(adContext);
            }
        } catch (android.os.RemoteException e) {
            Logger3.errorWithThrowable("", e);
        }

        this.icon = icon;
        this.overrideImpressionRecording = true;
        this.overrideClickHandling = true;
        try {
            // getVideoBinder is called twice here. The listener is set only when the first call
            // returns non-null, and videoController is stored below even if no listener was
            // attached.
            if (nativeAd.delegate.getVideoBinder() != null) {
                nativeAd.videoController.setListener(nativeAd.delegate.getVideoBinder());
            }
        } catch (android.os.RemoteException e) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
        }

        this.videoController = nativeAd.videoController;
    }
}
