/*
 * Builds an ad web view: a new AdWebView2 is wrapped in WebViewWrapper, which then gets a
 * ScrollController as its web view client and an AdWebChromeClient. Construction runs with
 * StrictMode disk reads and writes permitted and with a traffic stats tag on the thread. finally
 * blocks restore both. Any Throwable from this work is rethrown wrapped in IntegrityException.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.net.TrafficStats;
import android.os.StrictMode;

import androidx.annotation.Nullable;

import ads.webview.client.ClientPair;
import ads.webview.client.StateListener;
import app.sdk.ads.core.webview.client.ScrollController;

public final class WebViewFactory {
    public static final BrowserWebView createWebView(Context context, ResultState adRequestState,
            String placementName, boolean enableMraid, boolean isFragment,
            @Nullable ClickUrlRewriter clickUrlRewriter,
            @Nullable TouchEventSource touchEventSource,
            VersionParcelable networkType, @Nullable AccessibilityProvider accessibilityProvider,
            @Nullable StateListener stateListener, @Nullable ClientPair clientPair,
            DiagnosticsWriter diagnosticsWriter, @Nullable SettingsPayload settingsPayload,
            @Nullable MessageParser messageParser,
            @Nullable PushNotificationHandler pushNotificationHandler,
            @Nullable SignalStore signalStore) throws IntegrityException {
        // Flags are initialized outside the try, so a failure there propagates unchanged instead
        // of becoming IntegrityException.
        Flags3.initialize(context);
        try {
            StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();

            BrowserWebView browserWebView;
            try {
                // The relaxed policy is built from the current one, so only disk reads and writes
                // are loosened. The outer finally restores the original even when construction
                // throws.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(originalPolicy)
                        .permitDiskReads().permitDiskWrites().build());
                try {
                    // Traffic from this thread during construction carries this tag until
                    // clearThreadStatsTag runs.
                    TrafficStats.setThreadStatsTag(264);

                    AdWebView2 adWebView =
                            new AdWebView2(new ActivityContext(context), adRequestState,
                                    placementName, enableMraid, clickUrlRewriter, touchEventSource,
                                    networkType, stateListener, clientPair, diagnosticsWriter,
                                    settingsPayload, messageParser, signalStore);
                    browserWebView = new WebViewWrapper(adWebView);
                    // The client and the chrome client are given the wrapper rather than the inner
                    // AdWebView2, the same object that is returned to the caller.
                    ScrollController webViewClient =
                            new ScrollController(browserWebView, diagnosticsWriter, isFragment,
                                    pushNotificationHandler);
                    browserWebView.setWebViewClient(webViewClient);
                    browserWebView.setWebChromeClient(new AdWebChromeClient(browserWebView));
                } finally {
                    TrafficStats.clearThreadStatsTag();
                }

            } finally {
                StrictMode.setThreadPolicy(originalPolicy);
            }
            return browserWebView;
        } catch (Throwable e) {
            StringDecryptor.decrypt("");
            throw new IntegrityException(e);
        }
    }
}
