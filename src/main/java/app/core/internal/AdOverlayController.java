/*
 * Loads an ad into a newly created BrowserWebView, launches it in an overlay, and reports to the
 * caller's AdEventListener once the page has loaded and the overlay has started. loadAd runs only
 * if canLoadAd passes. It then builds the web view, wires its ScrollController with this object as
 * load callback, loads a URL from the flag store and launches the overlay. onResult sets isLoaded,
 * onStart sets isReady, and notifyIfReady submits a ReportTask8 only when both are set.
 * onOrientationChange destroys the web view and clears the state for the next load. Every method
 * that touches these flags is synchronized on this instance.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import ads.webview.client.AppContainer;
import ads.banner.internal.AdEventListener;
import ads.overlay.OverlayCallbacks;
import ads.overlay.OverlayLauncher;
import app.sdk.ads.core.webview.client.ScrollController;
import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdOverlayController implements OverlayCallbacks, ResultCallback3 {
    public final Context context;
    public final VersionParcelable versionInfo;
    /**
     * Replaced by each loadAd. onOrientationChange and a failed onResult both call destroy on it
     * without a null check, so they require a prior load.
     */
    public BrowserWebView webView;
    /**
     * Stored only after the web view is built and wired; earlier failures in loadAd answer the
     * adEvent argument instead. Cleared on orientation change.
     */
    @Nullable
    public AdEventListener overlayListener;
    /**
     * Not assigned in this class; canLoadAd refuses every load while it is null.
     */
    public SensorRecorder adWebViewHolder;

    public boolean isLoaded;
    public boolean isReady;
    /**
     * Set by a failed onResult, which has already told the listener; onOrientationChange then
     * skips its own null event.
     */
    public boolean isDestroyed;
    /** The activity the overlay runs in, as AdLoadHandler reads it to show a preloaded ad there (null: none). */
    @Nullable
    public ActivityReference activityReference;
    /**
     * Wall-clock time of the last overlay launch, 0 before any launch and after a reset; canLoadAd
     * measures its minimum interval from it.
     */
    public long loadTimeMillis;

    public AdOverlayController(Context context, VersionParcelable versionParcelable) {
        this.context = context;
        this.versionInfo = versionParcelable;
    }

    /**
     * Destroys the web view first. Unless a failed load has already reported, it sends the
     * listener a null event and swallows any RemoteException. It then resets the flags, the
     * timestamp and the listener, so canLoadAd's checks can pass again.
     */
    @Override
    public final synchronized void onOrientationChange(int orientation) {
        webView.destroy();
        if (!isDestroyed) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            if (overlayListener != null) {
                try {
                    overlayListener.onAdEvent(null);
                } catch (RemoteException e) {
                    // Ignored.
                }
            }
        }
        isReady = false;
        isLoaded = false;
        loadTimeMillis = 0;
        isDestroyed = false;
        overlayListener = null;
    }

    /**
     * Called from both onStart and onResult, so the report is submitted when the later of the two
     * arrives, in either order.
     */
    public final synchronized void notifyIfReady(String result) {
        if (isLoaded && isReady) {
            AppExecutors.immediateExecutor.execute(
                    new ReportTask8(this, result));
        }
    }

    public final synchronized void loadAd(
            final AdEventListener adEvent,
            SessionTimeoutHandler sessionTimeoutHandler,
            AdLoadHandler adLoadHandler) {
        if (!canLoadAd(adEvent)) {
            return;
        }
        try {
            Context context = this.context;
            ResultState resultState = ResultState.none();
            VersionParcelable versionInfo = this.versionInfo;
            webView =
                    AppContainer.INSTANCE
                            .webViewFactory
                            .createWebView(
                                    context,
                                    resultState,
                                    "",
                                    false,
                                    false,
                                    null,
                                    null,
                                    versionInfo,
                                    null,
                                    null,
                                    null,
                                    new DiagnosticsWriter(),
                                    null,
                                    null,
                                    null,
                                    null);
        } catch (IntegrityException e) {
            // If the web view cannot be created, the exception is logged and reported and the
            // caller gets error 17. A RemoteException from that callback is reported rather than
            // thrown, and webView keeps its previous value.
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
            try {
                SdkInitializer sdk = AppContainer.INSTANCE.sdk;
                ErrorReporter4.create(sdk.appContext, sdk.config)
                        .report(e, StringDecryptor.decrypt(""));
                adEvent.onAdEvent(
                        Preconditions.createError(
                                17,
                                StringDecryptor.decrypt(""),
                                null));
            } catch (RemoteException f) {
                SdkInitializer sdk = AppContainer.INSTANCE.sdk;
                ErrorReporter4.create(sdk.appContext, sdk.config)
                        .report(f, StringDecryptor.decrypt(""));
            }
            return;
        }
        // The composite listener is needed to wire the page. Without it the load fails like a
        // creation failure: a synthetic NullPointerException is reported and error 17 is sent.
        ScrollTarget compositeListener = webView.getCompositeListener();
        if (compositeListener == null) {
            Logger3.warn(StringDecryptor.decrypt(""));
            try {
                SdkInitializer sdk = AppContainer.INSTANCE.sdk;
                NullPointerException e =
                        new NullPointerException(StringDecryptor.decrypt(""));
                ErrorReporter4.create(sdk.appContext, sdk.config)
                        .report(e, StringDecryptor.decrypt(""));
                adEvent.onAdEvent(
                        Preconditions.createError(
                                17,
                                StringDecryptor.decrypt(""),
                                null));
            } catch (RemoteException f) {
                SdkInitializer sdk = AppContainer.INSTANCE.sdk;
                ErrorReporter4.create(sdk.appContext, sdk.config)
                        .report(f, StringDecryptor.decrypt(""));
            }
            return;
        }
        overlayListener = adEvent;
        Context context = this.context;
        IntentSender linkOpener = new IntentSender(context);
        ((ScrollController) compositeListener).configure(
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                sessionTimeoutHandler,
                null,
                linkOpener,
                adLoadHandler,
                null);
        ((ScrollController) compositeListener).loadCallback = this;
        // loadCallback is set before the URL is loaded, so the page result reaches onResult on
        // this controller.
        webView.loadUrl((String) ParcelHolder.instance.parcelHelpers.get(Flags3.urlKey));

        // The overlay is launched with a parcel holding this controller, which implements
        // OverlayCallbacks, along with the web view and version info.
        OverlayLauncher.launch(
                context, new AdOverlayInfoParcel(this, webView, versionInfo), true);
        // Stamped after launch, so canLoadAd's interval counts from the launch rather than from
        // the request.
        this.loadTimeMillis = AppContainer.INSTANCE.timeSource.wallTimeMillis();
    }

    public final synchronized boolean canLoadAd(AdEventListener adEvent) {
        ParcelHolder flagStore = ParcelHolder.instance;
        // Gate one: a boolean flag must be on, otherwise error 16 is sent.
        if (!(Boolean) flagStore.parcelHelpers.get(Flags3.boolKey)) {
            Logger3.warn(StringDecryptor.decrypt(""));
            try {
                adEvent.onAdEvent(Preconditions.createError(16, null, null));
            } catch (RemoteException e) {
                // Ignored.
            }
            return false;
        }
        // Gate two: adWebViewHolder must be set. Otherwise a synthetic NullPointerException is
        // reported and error 16 is sent.
        if (adWebViewHolder == null) {
            Logger3.warn(StringDecryptor.decrypt(""));
            try {
                SdkInitializer sdk = AppContainer.INSTANCE.sdk;
                ErrorReporter4.create(sdk.appContext, sdk.config)
                        .report(
                                new NullPointerException(StringDecryptor.decrypt("")),
                                StringDecryptor.decrypt(""));
                adEvent.onAdEvent(Preconditions.createError(16, null, null));
            } catch (RemoteException e) {
                // Ignored.
            }
            return false;
        }
        // Gate three: neither flag may be set, and the flag-supplied interval must have passed.
        // Example: launched at 10000 with an interval of 30000, loads are refused until the clock
        // reads 40000.
        if (!isLoaded && !isReady) {
            long currentTimeMillis = AppContainer.INSTANCE.timeSource.wallTimeMillis();
            if (currentTimeMillis
                    >= loadTimeMillis + ((Integer) flagStore.parcelHelpers.get(Flags3.intKey)).intValue()) {
                return true;
            }
        }
        // Reached when gate three fails because a load is active or too recent; the caller gets
        // error 19.
        Logger3.warn(StringDecryptor.decrypt(""));
        try {
            adEvent.onAdEvent(Preconditions.createError(19, null, null));
        } catch (RemoteException e) {
            // Ignored.
        }
        return false;
    }

    /**
     * Only onStart affects the ready state; the other overlay lifecycle callbacks need no action.
     */
    @Override
    public final void onResume() {}

    @Override
    public final void onDestroy() {}

    @Override
    public final void onPause() {}

    @Override
    public final void onStop() {}

    @Override
    public final synchronized void onStart() {
        isReady = true;
        notifyIfReady("");
    }

    /**
     * Success marks the page loaded and reports if the overlay is ready. Failure reports an
     * exception built from the error code, message and URL, and sends error 17 to a stored
     * listener.
     */
    @Override
    public final synchronized void onResult(boolean success, int errorCode,
            String errorMessage, String failedUrl) {
        if (success) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            isLoaded = true;
            notifyIfReady("");
            return;
        }
        Logger3.warn(StringDecryptor.decrypt(""));
        try {
            SdkInitializer sdk = AppContainer.INSTANCE.sdk;
            ErrorReporter4.create(sdk.appContext, sdk.config)
                    .report(
                            new Exception(
                                    StringDecryptor.decrypt("") + errorCode
                                            + StringDecryptor.decrypt("")
                                            + errorMessage
                                            + StringDecryptor.decrypt("")
                                            + failedUrl),
                            StringDecryptor.decrypt(""));
            if (overlayListener != null) {
                overlayListener.onAdEvent(Preconditions.createError(17, null, null));
            }
        } catch (RemoteException e) {
            SdkInitializer sdk = AppContainer.INSTANCE.sdk;
            ErrorReporter4.create(sdk.appContext, sdk.config)
                    .report(e, StringDecryptor.decrypt(""));
        }
        // Set before destroying, so a later orientation change does not send the listener a second
        // event.
        isDestroyed = true;
        webView.destroy();
    }
}
