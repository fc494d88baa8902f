/*
 * Launches an ad overlay. initialize blocks on the host future for a BaseSession and marks the web
 * view expanded. It then builds Options from device state, window visibility and the payload's
 * skippable flag, and passes an AdOverlayInfoParcel to the static launcher of the ads overlay
 * package. Device readings come from SyncFlags only when useDeviceInfo is set, and otherwise they
 * are false, false and 0.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import ads.webview.client.AppContainer;
import ads.webview.client.Options;

import android.content.Context;

import app.ads.browser.util.BrowserUtils;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher implements Initializer {
    public final Context context;
    public final VersionParcelable config;
    public final ListenableFuture hostFuture;
    public final SettingsPayload request;
    public final BrowserWebView presenter;
    public final SessionRequest sessionInfo;
    public final SyncFlags deviceInfo;
    public final boolean useDeviceInfo;
    public final PushNotificationHandler host;

    public OverlayLauncher(Context context, VersionParcelable adConfig, ListenableFuture listenableFuture, SettingsPayload clientInfo, BrowserWebView mapReceiver, SessionRequest jsContext, boolean z, SyncFlags adComparisonStatus, PushNotificationHandler handler) {
        this.context = context;
        this.config = adConfig;
        this.hostFuture = listenableFuture;
        this.request = clientInfo;
        this.presenter = mapReceiver;
        this.sessionInfo = jsContext;
        this.deviceInfo = adComparisonStatus;
        this.useDeviceInfo = z;
        this.host = handler;
    }

    @Override
    public final void initialize(boolean z, Context context, DelayedSender sender) {
        // getUnchecked waits for the future and rethrows its failure as an unchecked exception, so
        // initialize blocks the calling thread until the host session is ready.
        BaseSession overlayHost = (BaseSession) com.google.common.util.concurrent.Futures.getUnchecked(this.hostFuture);
        this.presenter.setExpanded(true);
        Object optionsCreator = Options.CREATOR;
        // With useDeviceInfo false the SyncFlags object is never read, so Options then carries
        // only window visibility, the z argument and skippable as live values.
        boolean deviceValue = this.useDeviceInfo ? this.deviceInfo.valueUnlessCancelled(false) : false;
        AppContainer container = AppContainer.INSTANCE;
        BrowserUtils browserUtils = container.browserUtils;
        Context appContext = this.context;
        boolean useDeviceInfo = this.useDeviceInfo;
        boolean fullyVisible = BrowserUtils.isWindowFullyVisible(appContext);
        boolean loaded = useDeviceInfo ? this.deviceInfo.isLoaded() : false;
        float progress = this.useDeviceInfo ? this.deviceInfo.getProgress() : 0.0F;
        boolean overlayEnabled = this.request.skippable;
        // The Options arguments in order are device value, full visibility, loaded, progress, the
        // z argument, skippable, and a fixed false.
        Options options = new Options(deviceValue, fullyVisible, loaded, progress, z, overlayEnabled, false);
        // The sender may be null; when present, its timeout is scheduled before the overlay is
        // launched.
        if (sender != null) {
            sender.scheduleTimeout();
        }
        ads.overlay.OverlayLauncher overlayService = container.overlayLauncher;
        Object parcelCreator = AdOverlayInfoParcel.CREATOR;
        Tokens overlayListener = overlayHost.getTimeline();
        BrowserWebView mapReceiver = this.presenter;
        SettingsPayload clientInfo = this.request;
        VersionParcelable appConfig = this.config;
        // Orientation fills the parcel's version-code slot and category its ad-unit slot, and
        // webConfig must be non-null because its subtitle and title are read without a check.
        int versionCode = clientInfo.orientation;
        String adUnitId = clientInfo.category;
        JsonResponse webConfig = clientInfo.webConfig;
        String subtitle = webConfig.subtitle;
        String title = webConfig.title;
        SessionRequest clock = this.sessionInfo;
        // The handler is only passed on in test mode.
        PushNotificationHandler handler = clientInfo.testMode ? this.host : null;
        String sessionId = clock.sessionId;
        // The launch uses the context passed to initialize, while the stored context serves only
        // for the window visibility check.
        ads.overlay.OverlayLauncher.launch(context,
                new AdOverlayInfoParcel(null, overlayListener, mapReceiver, versionCode, appConfig, adUnitId, options, subtitle, title, sessionId, sender, handler), true);
    }
}
