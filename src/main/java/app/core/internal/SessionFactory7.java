/*
 * Holds the collaborators needed to build an ad web view and passes them to
 * WebViewFactory.createWebView. Per-call size, client and device data are added on each call.
 * openSession delegates to createWebView. Every web view gets its own TimerPauseResumeListener
 * bound to this factory.
 */
package app.core.internal;

import ads.banner.internal.AdSizeParcel;
import ads.webview.client.ClientPair;
import android.content.Context;

public final class SessionFactory7 {
    public final Context context;
    public final ClickUrlRewriter clickUrlRewriter;
    public final TouchEventSource touchEventSource;
    public final VersionParcelable versionParcelable;
    public final ClientPair clientPair;
    public final DiagnosticsWriter performanceTracker;
    public final DelayedTimer delayedTimer;
    public final PushNotificationHandler pushNotificationHandler;
    public final SignalStore signalStore;

    /**
     * The WebViewFactory argument is not stored, because creation goes through WebViewFactory's
     * static createWebView.
     */
    public SessionFactory7(WebViewFactory webViewFactory, Context context, ClickUrlRewriter clickUrlRewriter, TouchEventSource touchEventSource, VersionParcelable versionParcelable, ClientPair clientPair, DiagnosticsWriter performanceTracker, DelayedTimer delayedTimer, PushNotificationHandler pushNotificationHandler, SignalStore signalStore) {
        this.context = context;
        this.clickUrlRewriter = clickUrlRewriter;
        this.touchEventSource = touchEventSource;
        this.versionParcelable = versionParcelable;
        this.clientPair = clientPair;
        this.performanceTracker = performanceTracker;
        this.delayedTimer = delayedTimer;
        this.pushNotificationHandler = pushNotificationHandler;
        this.signalStore = signalStore;
    }

    /**
     * An IntegrityException from the static factory propagates to the caller.
     */
    public final BrowserWebView createWebView(AdSizeParcel adSizeParcel, SettingsPayload clientInfo, MessageParser deviceInfo) throws IntegrityException {
        // Layout options come from ResultState.fromOptions on the size parcel, and the size string
        // comes from its sizeString. The two false flags and the null argument are fixed for every
        // web view this factory makes.
        return WebViewFactory.createWebView(this.context, ResultState.fromOptions(adSizeParcel), adSizeParcel.sizeString, false, false, this.clickUrlRewriter, this.touchEventSource, this.versionParcelable, null, new TimerPauseResumeListener(this), this.clientPair, this.performanceTracker, clientInfo, deviceInfo, this.pushNotificationHandler, this.signalStore);
    }

    /** createWebView under the name the overlay builders (OverlayFactory, ViewBuilder2) call it. */
    public final BrowserWebView openSession(AdSizeParcel adSizeParcel, SettingsPayload clientInfo, MessageParser deviceInfo) throws IntegrityException {
        return createWebView(adSizeParcel, clientInfo, deviceInfo);
    }
}
