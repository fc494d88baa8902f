/*
 * Keeps loaded ad objects keyed by id and later renders them into containers handed over as
 * IObjectWrapper values. storeAndRender puts an ad into pendingAds and starts a subscription
 * through adLoader, keyed by the response id read from the ad; the returned future is paired with
 * an EventAcceptor or ResultSubscriber2 in a FutureCallbackRunner that runs on the given executor.
 * populateNativeAd takes the ad out of pendingAds by id and builds either a centered banner layout
 * or a native ad view with labeled text and media. The loading methods and storeAndRender are
 * synchronized on this instance.
 */
package app.core.internal;


import app.listeners.StringDecryptor;

import app.ads.core.AdRequest;
import app.ads.core.ExtendedAdResponse;
import app.ads.core.ResponseInfo;
import app.ads.internal.nativead.MediaView;
import app.ads.internal.nativead.NativeAd;
import app.ads.internal.nativead.NativeAdImpl;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import ads.appopen.AppOpenAdLoader;
import ads.banner.internal.NativeAdLoaderStub;
import app.core.internal.SdkInitializer;
import ads.webview.client.AppContainer;
import ads.interstitial.InterstitialAdLoader;
import ads.loader.AdLoader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class EventSink extends NativeAdLoaderStub {

    /**
     * Not set by the constructor; until it is assigned, both load methods hit a
     * NullPointerException and take their reporting path.
     */
    public SensorRecorder adLoader;
    /**
     * Ads waiting to be rendered, keyed by the id given to storeAndRender; populateNativeAd
     * removes an entry when it looks it up, so each stored ad is rendered at most once.
     */
    @VisibleForTesting
    public final Map pendingAds = new HashMap<>();

    public final Context appContext;
    /**
     * Held weakly so this object does not keep the Context alive; buildAdRequest falls back to
     * appContext once it has been cleared.
     */
    public final WeakReference contextRef;
    public final AdOverlayController callbacks;
    public final ListeningExecutor executor;

    /**
     * Builds an AdRequest whose AdMob network extras hold a bundle with one entry; both its key
     * and its value come from StringDecryptor.decrypt.
     */
    public static AdRequest createAdRequest() {
        Bundle localBundle = new Bundle();
        localBundle.putString(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""));
        AdRequest.Builder builder = new AdRequest.Builder()
                .addNetworkExtras(AdMobAdapter.class, localBundle);
        return new AdRequest(builder);
    }

    /**
     * Extracts the responseId from an ad object.
     */
    public static String extractResponseId(Object adObject) {
        ResponseInfo responseInfo;

        // Each supported ad type exposes its ResponseInfo through its own accessor, and the first
        // matching instanceof wins; null input or any other type matches nothing and returns an
        // empty string.
        if (adObject instanceof ExtendedAdResponse) {
            responseInfo = ((ExtendedAdResponse) adObject).responseInfo;
        } else if (adObject instanceof AdLoader) {
            responseInfo = ((AdLoader) adObject).getAdSettings();
        } else if (adObject instanceof app.ads.loader.AdLoader) {
            responseInfo = ((app.ads.loader.AdLoader) adObject).getResponseInfo();
        } else if (adObject instanceof AppOpenAdLoader) {
            responseInfo = ((AppOpenAdLoader) adObject).createLoader();
        } else if (adObject instanceof InterstitialAdLoader) {
            responseInfo = ((InterstitialAdLoader) adObject).createLoader();
        } else if (adObject instanceof AdView) {
            responseInfo = ((AdView) adObject).getResponseInfo();
        } else if (adObject instanceof NativeAd) {
            responseInfo = ((NativeAd) adObject).getIcon();
        } else {
            return "";
        }

        // Either the info or its remote handle may be null, and the remote call can throw
        // RemoteException; each of these cases returns an empty string instead of failing.
        if (responseInfo != null && responseInfo.remoteInfo != null) {
            try {
                return responseInfo.remoteInfo.getResponseId();
            } catch (RemoteException e) {
                return "";
            }
        }

        return "";
    }

    /**
     * Despite its name, this builds nothing: it returns the weakly held Context if it is still
     * alive, otherwise appContext.
     */
    public final Context buildAdRequest() {
        Context context = (Context) this.contextRef.get();
        return context == null ? this.appContext : context;
    }

    /**
     * Does nothing unless both wrappers unwrap to non-null objects. A pending ad of any type other
     * than AdView or NativeAd is still removed from pendingAds but adds no views.
     */
    @Override
    public final void populateNativeAd(String adId, IObjectWrapper adContext, IObjectWrapper contextWrapper) {

        Context context = (Context) ObjectWrapper.unwrap(adContext);
        ViewGroup customView = (ViewGroup) ObjectWrapper.unwrap(contextWrapper);

        if (context != null && customView != null) {

            Object adObject = pendingAds.get(adId);

            if (adObject != null) {
                pendingAds.remove(adId);
            }

            if (adObject instanceof AdView) {

                AdView adView = (AdView) adObject;
                LinearLayout layout = new LinearLayout(context);

                layout.setTag(StringDecryptor.decrypt(""));
                ViewFactory.setLayoutSize(layout, -1, -1);
                // Gravity 17 is Gravity.CENTER, the combination of horizontal (1) and vertical
                // (16) centering, so the banner sits in the middle of the full-size wrapper.
                layout.setGravity(17);
                layout.addView(adView);
                adView.setTag(StringDecryptor.decrypt(""));
                customView.addView(layout);

            } else if (adObject instanceof NativeAd) {

                // Native path: a NativeAdImpl view is added to the container and holds a white
                // vertical column of label, text, label, text, label and media view, in that
                // order.
                NativeAd nativeAd = (NativeAd) adObject;
                NativeAdImpl nativeAdSession = new NativeAdImpl(context);
                nativeAdSession.setTag(StringDecryptor.decrypt(""));
                ViewFactory.setLayoutSize(nativeAdSession, -1, -1);
                customView.addView(nativeAdSession);

                LinearLayout contentLayout = new LinearLayout(context);
                contentLayout.setTag(StringDecryptor.decrypt(""));
                contentLayout.setOrientation(LinearLayout.VERTICAL);
                ViewFactory.setLayoutSize(contentLayout, -1, -1);
                contentLayout.setBackgroundColor(Color.WHITE);
                nativeAdSession.addView(contentLayout);

                // Label text comes from the SDK's Resources when it has them; when getResources
                // returns null, a StringDecryptor fallback is used for each label instead.
                SdkInitializer sdk = AppContainer.INSTANCE.sdkInitializer;

                Resources resources = sdk.getResources();

                contentLayout.addView(
                        ViewFactory.createLabel(
                                context,
                                resources == null
                                        ? StringDecryptor.decrypt("")
                                        : resources.getString(2131820777),
                                StringDecryptor.decrypt("")));

                // Null ad text becomes an empty string, so createText never receives null.
                String body = nativeAd.getBody();
                TextView titleText =
                        ViewFactory.createText(
                                context,
                                body == null ? "" : body,
                                android.R.style.TextAppearance_Medium,
                                Color.BLACK,
                                12.0F, StringDecryptor.decrypt(""));

                nativeAdSession.setHeadlineView(titleText);

                contentLayout.addView(titleText);

                contentLayout.addView(
                        ViewFactory.createLabel(
                                context,
                                resources == null
                                        ? StringDecryptor.decrypt("")
                                        : resources.getString(2131820776),
                                StringDecryptor.decrypt("")));

                String headline = nativeAd.getHeadline();
                TextView descriptionText =
                        ViewFactory.createText(
                                context,
                                headline == null ? "" : headline,
                                android.R.style.TextAppearance_Medium,
                                Color.BLACK,
                                12.0F, StringDecryptor.decrypt(""));

                nativeAdSession.setBodyView(descriptionText);

                contentLayout.addView(descriptionText);

                contentLayout.addView(
                        ViewFactory.createLabel(
                                context,
                                resources == null
                                        ? StringDecryptor.decrypt("")
                                        : resources.getString(2131820778),
                                StringDecryptor.decrypt("")));

                MediaView mediaView = new MediaView(context);
                mediaView.setTag(StringDecryptor.decrypt(""));
                nativeAdSession.setMediaView(mediaView);
                contentLayout.addView(mediaView);

                // Called only after the headline, body and media views have been registered and
                // attached, so the ad is bound to a complete view tree.
                nativeAdSession.setNativeAd(nativeAd);
            }
        }
    }

    /**
     * Subscribes to the ad for page and, once the future completes, delivers the result to a
     * ResultSubscriber2 for callbackId on executor.
     */
    public final synchronized void loadNativeAd(String page, String callbackId) {

        ListenableFuture future;

        try {
            // A NullPointerException here, for example because adLoader has not been set, is
            // reported through ErrorReporter4, and callbackId is passed to notifyIfReady before
            // returning.
            future = this.adLoader.subscribe(page);
        } catch (NullPointerException e) {
            String errorMessage = StringDecryptor.decrypt("");
            SdkInitializer sdk = AppContainer.INSTANCE.sdkInitializer;
            ErrorReporter4.forContext(sdk.appContext, sdk.config)
                    .report(e, errorMessage);
            this.callbacks.notifyIfReady(callbackId);
            return;
        }

        ResultSubscriber2 view = new ResultSubscriber2(this, callbackId);
        ListeningExecutor localExecutor = this.executor;

        // The cast below only succeeds if subscribe returned a ListenableValueFuture; any other
        // future type throws ClassCastException.
        FutureCallbackRunner callbackRunner =
                new FutureCallbackRunner(future, view);

        ((ListenableValueFuture) future).addListener(callbackRunner, localExecutor);
    }

    /**
     * Same flow as loadNativeAd except that the result goes to an EventAcceptor; storeAndRender
     * uses this variant.
     */
    public final synchronized void loadNativeAdWithHandler(String page, String callbackId) {

        ListenableFuture future;

        try {
            future = this.adLoader.subscribe(page);
        } catch (NullPointerException error) {
            String message = StringDecryptor.decrypt("");
            SdkInitializer sdk = AppContainer.INSTANCE.sdkInitializer;
            ErrorReporter4.forContext(sdk.appContext, sdk.config)
                    .report(error, message);
            this.callbacks.notifyIfReady(callbackId);
            return;
        }

        EventAcceptor handler = new EventAcceptor(this, callbackId);
        ListeningExecutor executor = this.executor;

        FutureCallbackRunner callbackRunner =
                new FutureCallbackRunner(future, handler);

        ((ListenableValueFuture) future).addListener(callbackRunner, executor);
    }

    /**
     * adLoader is not assigned here and must be set before any load call can get past subscribe.
     */
    public EventSink(Context appContext,
              WeakReference adRequest,
              AdOverlayController callbacks,
              ViewFactory viewFactory,
              ListeningExecutor executor) {

        this.appContext = appContext;
        this.contextRef = adRequest;
        this.callbacks = callbacks;
        this.executor = executor;
    }

    /**
     * The map key is the responseId argument, while the subscription uses the id read from the ad
     * by extractResponseId; for an unsupported type or missing info that id is the empty string.
     */
    public final synchronized void storeAndRender(String responseId, Object loadedAd, String callbackId) {

        this.pendingAds.put(responseId, loadedAd);

        this.loadNativeAdWithHandler(extractResponseId(loadedAd), callbackId);
    }
}
