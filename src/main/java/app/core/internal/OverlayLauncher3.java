/*
 * Launches an ad overlay. initialize waits for the service future, then picks a web view: the held
 * one, or a new one loaded with the settings' web content when the held one is destroyed and the
 * overlay web view flag is on. It then builds Options from the sync flags and settings, wraps
 * everything in an AdOverlayInfoParcel and calls OverlayLauncher.launch. All fields are set once
 * in the constructor and read on each call.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import ads.overlay.OverlayLauncher;
import ads.webview.client.AppContainer;
import ads.webview.client.Options;
import app.ads.browser.util.BrowserUtils;
import com.google.common.util.concurrent.ListenableFuture;
import app.listeners.StringDecryptor;

import android.content.Context;
import app.sdk.ads.core.webview.client.ScrollController;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher3 implements Initializer
{
    public final Context context;
    public final SessionFactory7 sessionFactory;
    public final SessionRequest sessionRequest;
    public final VersionParcelable version;
    public final SettingsPayload settings;
    public final ListenableFuture serviceFuture;
    public final BrowserWebView browserWebView;
    public final SyncFlags syncFlags;
    /**
     * When false, syncFlags is ignored: a new web view is bound with null flags, and Options gets
     * false, false and 0 progress from it.
     */
    public final boolean enabled;
    /**
     * Reaches the overlay only when settings.testMode is true.
     */
    public final PushNotificationHandler pushHandler;
    
    public OverlayLauncher3(final Context context, final SessionFactory7 sessionFactory, final SessionRequest sessionRequest, final VersionParcelable version, final SettingsPayload settings, final ListenableFuture serviceFuture, final BrowserWebView browserWebView, final SyncFlags syncFlags, final boolean enabled, final PushNotificationHandler pushHandler) {
        this.context = context;
        this.sessionFactory = sessionFactory;
        this.sessionRequest = sessionRequest;
        this.version = version;
        this.settings = settings;
        this.serviceFuture = serviceFuture;
        this.browserWebView = browserWebView;
        this.syncFlags = syncFlags;
        this.enabled = enabled;
        this.pushHandler = pushHandler;
    }
    
    @Override
    public final void initialize(final boolean b, final Context context, final DelayedSender delayedSender) {
        // Futures.getUnchecked blocks until the service future completes and rethrows its failure
        // as an unchecked exception, so this call can stall the calling thread.
        final ServiceLocator3 serviceLocator3 = (ServiceLocator3) com.google.common.util.concurrent.Futures.getUnchecked(this.serviceFuture);
        PushNotificationHandler fallbackHandler;
        BrowserWebView webView;
        try {
            final SettingsPayload settings = this.settings;
            // A replacement is considered only when the held web view is destroyed. With the flag
            // off, the destroyed one is still used below.
            final boolean requiresNewWebView = this.browserWebView.isDestroyed();
            fallbackHandler = null;
            if (requiresNewWebView) {
                final PrefValue flag = Flags3.overlayWebViewFlag;
                if ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)) {
                    final BrowserWebView newWebView = this.sessionFactory.createWebView(this.sessionRequest.adSize, null, null);
                    final StreamListener tracker = serviceLocator3.getTimer();
                    final SessionEventHandler trackerHandler = new SessionEventHandler(tracker);
                    final String eventName = StringDecryptor.decrypt("");
                    // The new web view is driven through its MapReceiver side for the listener,
                    // the binding, the client hooks and the content load.
                    final MapReceiver webViewImpl = (MapReceiver) newWebView;
                    webViewImpl.addJsListener(eventName, trackerHandler);
                    final NoOpHelper loadMonitor = new NoOpHelper();
                    final View view = (View) newWebView;
                    // Sync flags reach the binding only when enabled; otherwise null is passed.
                    serviceLocator3.getDecoder().bind(webViewImpl, true, this.enabled ? this.syncFlags : null);
                    final ScrollTarget client = webViewImpl.getClient();
                    // Both client callbacks are installed before loadContent, so they are in place
                    // when loading starts.
                    final PlaybackListener completionHandler = new PlaybackListener(loadMonitor, webViewImpl);
                    ((ScrollController) client).loadCallback = completionHandler;
                    final ScrollTarget client2 = webViewImpl.getClient();
                    // When the client reports the page finished, the new web view's onClose runs.
                    final Callback2 closeCallback = () -> newWebView.onClose();
                    ((ScrollController) client2).pageFinishedCallback = closeCallback;
                    final JsonResponse content = settings.webConfig;
                    // Passes subtitle first and title second. The parcel below uses the same two
                    // fields as url and html.
                    webViewImpl.loadContent(content.subtitle, content.title, null);
                    webView = newWebView;
                }
                else {
                    webView = this.browserWebView;
                }
            }
            else {
                webView = this.browserWebView;
            }
        }
        catch (final IntegrityException ex) {
            // An IntegrityException during setup aborts the launch: nothing is expanded, the
            // delayed sender is not scheduled and no overlay is shown.
            Logger3.errorWithThrowable("", ex);
            return;
        }
        // Whichever web view was chosen is expanded before the overlay starts.
        webView.setExpanded(true);
        final boolean enabled = this.enabled;
        final Object creator = Options.CREATOR;
        // b2, isLoaded and progress read syncFlags only when enabled. For example, enabled false
        // gives false, false and 0.0f whatever syncFlags holds.
        final boolean b2 = enabled && this.syncFlags.valueUnlessCancelled(false);
        final BrowserUtils overlayServices = AppContainer.INSTANCE.browserUtils;
        final Context context2 = this.context;
        final boolean enabled2 = this.enabled;
        // Visibility is checked on the stored context, not on the context passed to initialize.
        final boolean equal = BrowserUtils.isWindowFullyVisible(context2);
        final boolean isLoaded = enabled2 && this.syncFlags.isLoaded();
        final float progress = this.enabled ? this.syncFlags.getProgress() : 0.0f;
        final SettingsPayload settings = this.settings;
        final boolean skippable = settings.skippable;
        final boolean locked = settings.locked;
        // The caller's flag b goes in fifth, between progress and settings.skippable.
        final Options options = new Options(b2, equal, isLoaded, progress, b, skippable, locked);
        // The delayed sender is optional; when given, its timeout is scheduled before the launch.
        if (delayedSender != null) {
            delayedSender.scheduleTimeout();
        }
        final Object creator2 = AdOverlayInfoParcel.CREATOR;
        final Tokens overlayListener = serviceLocator3.getCodec();
        final SettingsPayload settings2 = this.settings;
        final VersionParcelable version = this.version;
        final int orientation = settings2.orientation;
        final String category = settings2.category;
        final JsonResponse content2 = settings2.webConfig;
        final String url = content2.subtitle;
        final String html = content2.title;
        final SessionRequest sessionRequest = this.sessionRequest;
        // fallbackHandler is still null here, so the handler is pushHandler in test mode and null
        // otherwise.
        final PushNotificationHandler handler = settings2.testMode ? this.pushHandler : fallbackHandler;
        final String tag = sessionRequest.sessionId;
        // Launches with the context passed to initialize and uses the session id as the tag.
        OverlayLauncher.launch(context, new AdOverlayInfoParcel(null, overlayListener, webView, orientation, version, category, options, url, html, tag, delayedSender, handler), true);
    }
}
