/*
 * Runs one ad's load and show for a remote caller. loadAdInternal passes the request to the
 * FetchController2 together with an AdSessionLoadCallback, and every query and show method reads
 * the controller held in `ad`, treating null as nothing loaded. Listeners passed in are stored in
 * the matching holders of the shared EventRouter, which also receives the reported failures. Most
 * entry points require the main thread, and the load and show paths are synchronized on the
 * session so they never run at the same time.
 */
package app.core.internal;


import ads.banner.internal.ParcelHolder;

import static app.listeners.StringDecryptor.decrypt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import ads.banner.internal.AdClosedListener;
import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdStateListener;
import ads.banner.internal.RemoteResponseInfo;
import app.core.ads.runtime.AdServices;
import app.ads.browser.util.BrowserUtils;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import common.util.ParcelUtils;

public final class AdSession extends BaseSession2 {
    public final String adUnitId;
    public final ClickUrlRewriter signalSource;
    public final VersionParcelable adSize;
    public final Context context;
    public final ConfigEditor errorReporter;
    public final FetchController2 loadCallbacks;
    public final EventRouter showCallbacks;
    public final Cancellation appSettings;
    /**
     * Default that showAdWithDefaults passes to showAd; it starts from the immersive-mode flag and
     * setImmersiveMode overwrites it.
     */
    public boolean immersiveMode;
    /**
     * Stays null until something outside these methods assigns it. While it is null, showAd
     * reports an error and the queries return null or empty results; once it is set,
     * loadAdInternal ignores new requests.
     */
    @Nullable
    public AdLoadController ad;

    public AdSession(@Nullable String adUnitId, FetchController2 loadCallbacks, Context context, EventRouter showCallbacks, Cancellation appSettings, VersionParcelable adSize, ClickUrlRewriter signalSource, ConfigEditor errorReporter) {
        this.adUnitId = adUnitId;
        this.loadCallbacks = loadCallbacks;
        this.showCallbacks = showCallbacks;
        this.appSettings = appSettings;
        this.context = context;
        this.adSize = adSize;
        // The cast unboxes the flag value, so a null result from get would throw
        // NullPointerException here.
        this.immersiveMode = ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.immersiveModeKey));
        this.signalSource = signalSource;
        this.errorReporter = errorReporter;
    }

    @Override
    @Nullable
    public final synchronized String getResponseId() {
        // Either the controller or its store may be null, and either case returns null rather than
        // throwing; otherwise the store's adUnit field is returned.
        EventDispatcher6 dispatcher = this.ad;
        String str = null;
        if (dispatcher != null) {
            AdResponseData aDResponseData = dispatcher.store;
            if (aDResponseData != null) {
                str = aDResponseData.adUnit;
            }
        }
        return str;
    }

    @Override
    public final Bundle getSignalBundle() {
        ParcelUtils.checkMainThread(decrypt(""));
        AdLoadController ad = this.ad;
        if (ad != null) {
            Bundle bundle;
            BundleCollector bundleCollector = ad.config;
            // Copying under the collector's lock hands the caller a snapshot of the extras, so
            // later changes by other threads neither show in the returned Bundle nor race with the
            // copy.
            synchronized (bundleCollector) {
                bundle = new Bundle(bundleCollector.extras);
            }
            return bundle;
        }
        // With no controller an empty Bundle is returned, never null.
        return new Bundle();
    }

    @Override
    @Nullable
    public final RemoteResponseInfo getAdMetadata() {
        // Response data is exposed only while the response-info flag is on; otherwise this returns
        // null even when a controller exists.
        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.responseInfoKey))) {
            return null;
        }
        EventDispatcher6 dispatcher = this.ad;
        if (dispatcher != null) {
            return dispatcher.store;
        }
        return null;
    }

    @Override
    @Nullable
    public final EventParams getResponseInfo() {
        ParcelUtils.checkMainThread(decrypt(""));
        AdLoadController ad = this.ad;
        return ad != null ? ad.session : null;
    }

    @Override
    public final boolean isReady() {
        ParcelUtils.checkMainThread(decrypt(""));
        AdLoadController ad = this.ad;
        // Ready means a controller exists and its loadStarted field is still false; once that
        // field turns true this returns false again.
        return (ad == null || ad.loadStarted) ? false : true;
    }

    @Override
    public final void reportLoadResult(AdStateListener adStateListener) {
        ParcelUtils.checkMainThread(decrypt(""));
        try {
            // A listener that reports not ready triggers the error reporter's default entry. A
            // RemoteException from the listener is only logged, and the listener is stored either
            // way.
            if (!adStateListener.isReady()) {
                this.errorReporter.applyDefaultEntry();
            }
        } catch (RemoteException e) {
            Logger3.debugWithThrowable(decrypt(""), e);
        }
        this.showCallbacks.requestCallbacks.set(adStateListener);
    }

    @Override
    public final synchronized void showAd(IObjectWrapper adContext, boolean z) {
        ParcelUtils.checkMainThread(decrypt(""));
        // Showing without a controller sends error code 9 to the router's event callback instead
        // of throwing.
        if (this.ad == null) {
            Logger3.warn(decrypt(""));
            this.showCallbacks.onEvent(Preconditions.createError(9, null, null));
            return;
        }
        // When the debug-trace flag is on, the current call stack is captured and handed to the
        // signal source's handler before the show proceeds.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.debugTraceKey)) {
            this.signalSource.handler.reportStackTrace(new Throwable().getStackTrace());
        }
        // The wrapper must hold an Activity; anything else makes this cast throw
        // ClassCastException.
        Activity activity = (Activity) ObjectWrapper.unwrap(adContext);
        this.ad.tryLoad(z, activity);
    }

    @Override
    public final void setFullScreenCallback(AdClosedListener adClosedListener) {
        // Null clears the stored callback. Any other listener is wrapped together with this
        // session before it is stored.
        if (adClosedListener == null) {
            this.showCallbacks.loadingCallbacks.set(null);
            return;
        }
        EventRouter eventRouter = this.showCallbacks;
        RemoteCallbackHandler2 remoteCallbackHandler2 = new RemoteCallbackHandler2(this, adClosedListener);
        eventRouter.loadingCallbacks.set(remoteCallbackHandler2);
    }

    @Override
    public final void setAdListener(AdListener adListener) {
        ParcelUtils.checkMainThread(decrypt(""));
        this.showCallbacks.errorCallbacks.set(adListener);
    }

    @Override
    public final void setPaidListener(AdServiceCallback paidListener) {
        ParcelUtils.checkMainThread(decrypt(""));
        this.showCallbacks.sessionCallbacks.set(paidListener);
    }

    public final synchronized void loadAdInternal(AdRequestParcel adRequestParcel, PageCallback loadCallback, int i) {
        // z becomes true only when both the logging flag and the fallback flag are set.
        boolean z = false;
        if (((Boolean) FlagDefaults.loggingFlag.getValue()).booleanValue()) {
            if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.fallbackKey)).booleanValue()) {
                z = true;
            }
        }
        // The main-thread check is skipped only when the fallback flags are on and the version is recent enough
        if (this.adSize.minorVersion < ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.thresholdKey)).intValue() || !z) {
            // For example, with a threshold of 5 and both flags on, minorVersion 7 skips the
            // check, while minorVersion 3 still enforces it.
            ParcelUtils.checkMainThread(decrypt(""));
        }
        // The load callback is replaced before any early return, so even a refused request leaves
        // the new callback registered.
        this.showCallbacks.pageCallbacks.set(loadCallback);
        BrowserUtils browserUtils = AdServices.browserUtils;
        // When BrowserUtils finds valid metadata for this context, a request without cookieConfig
        // is rejected with error code 4 through onReady.
        if (BrowserUtils.hasValidMetaData(this.context) && adRequestParcel.cookieConfig == null) {
            Logger3.error(decrypt(""));
            this.showCallbacks.onReady(Preconditions.createError(4, null, null));
            return;
        }
        // A session loads at most once: when a controller already exists, later requests return
        // without starting a fetch or reporting anything.
        if (this.ad != null) {
            return;
        }
        DefaultResult loadOptions = new DefaultResult();
        FetchController2 controller = this.loadCallbacks;
        // The mode comes from the caller, 2 from loadAdWithCallback and 3 from
        // loadAdWithCallbackAlt. It is written into the controller's shared session store before
        // onRequest is called.
        controller.sessionStore.mutex.mode = i;
        controller.onRequest(adRequestParcel, this.adUnitId, loadOptions, new AdSessionLoadCallback(this));
    }

    @Override
    public final synchronized void showAdWithDefaults(IObjectWrapper adContext) {
        // Both methods are synchronized on this session, so the immersiveMode value that is read
        // cannot change before the show begins.
        showAd(adContext, this.immersiveMode);
    }

    @Override
    public final synchronized void loadAdWithCallback(AdRequestParcel adRequestParcel, PageCallback loadCallback) {
        loadAdInternal(adRequestParcel, loadCallback, 2);
    }

    @Override
    public final synchronized void setImmersiveMode(boolean z) {
        ParcelUtils.checkMainThread(decrypt(""));
        this.immersiveMode = z;
    }

    @Override
    public final synchronized void setAppSettings(ads.banner.internal.Credentials appSettings) {
        ParcelUtils.checkMainThread(decrypt(""));
        // This writes into the Cancellation object supplied at construction, so any other holder
        // of that object sees the new key and value.
        Cancellation settings = this.appSettings;
        settings.key = appSettings.name;
        settings.value = appSettings.token;
    }

    @Override
    public final synchronized void loadAdWithCallbackAlt(AdRequestParcel adRequestParcel, PageCallback loadCallback) {
        loadAdInternal(adRequestParcel, loadCallback, 3);
    }
}
