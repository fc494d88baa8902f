/*
 * Wraps a script-only BrowserWebView, created through the shared factory, so that it acts as a
 * playback controller and JSON event listener. Incoming script messages are moved onto the main
 * thread through runOnMainThread. JSON and map events go to JsEventHelper with this instance as
 * the target. Subscribing registers a handler bound to this instance on the web view, and
 * unsubscribing removes the handler that a HandlerMatcher matches. release destroys the underlying
 * web view.
 */
package app.core.internal;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONObject;

import ads.banner.internal.AnalyticsSession;
import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;
import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

public final class AdWebView implements PlaybackController, JsonEventListener {
    public final BrowserWebView webView;

    /**
     * The view is built with an empty ResultState, a new DiagnosticsWriter and the given version
     * parcel. Most other factory arguments are null or false.
     */
    public AdWebView(Context context, VersionParcelable versionParcel, @Nullable ClickUrlRewriter urlRewriter) throws IntegrityException {
        WebViewFactory viewFactory = AppContainer.INSTANCE.webViewFactory;
        ResultState resultState = ResultState.none();
        DiagnosticsWriter diagnosticsWriter = new DiagnosticsWriter();
        this.webView = viewFactory.createWebView(context, resultState, "", false, false, null,
                null,
                versionParcel,
                null,
                null,
                null,
                diagnosticsWriter,
                null,
                null,
                null,
                null);
        // The view only hosts scripts and is never drawn.
        ((View) this.webView).setWillNotDraw(true);
    }

    @Override
    public final ForwardingListener getState() {
        return new ForwardingListener(this);
    }

    // Runs the task at once on the main thread, otherwise posts it to the main handler.
    public static final void runOnMainThread(final Runnable runnable) {
        AdSizeUtil util = AnalyticsSession.INSTANCE.clientConfig;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            runnable.run();
            return;
        }
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        // Handler.post returns false when the message cannot be queued, for example when the main
        // looper is quitting. In that case the runnable never runs and only a warning is logged.
        if (!BrowserUtils.mainHandler.post(runnable)) {
            AdLogger.warn(StringDecryptor.decrypt(""));
        }
    }

    @Override
    public final void onMessage(final String str) {
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        runOnMainThread(new ScriptMessageTask(this, str));
    }

    @Override
    public final void onJsonMessage(String name, JSONObject payload) {
        JsEventHelper.invoke(this, name, payload.toString());
    }

    @Override
    public final void onEvent(String name, JSONObject payload) {
        JsEventHelper.dispatchJson(this, name, payload);
    }

    @Override
    public final void onUnsubscribe(String name, Handler2 handler) {
        // Removal goes by the HandlerMatcher built around this handler, so the handler given must
        // correspond to one passed to onSubscribe.
        HandlerMatcher matcher = new HandlerMatcher(handler);
        this.webView.removeEventHandlers(name, matcher);
    }

    @Override
    public final void onSubscribe(String name, Handler2 handler) {
        // The handler is bound to this instance before registration, so its callbacks can reach
        // this controller.
        DelegatingMapWriter boundHandler = new DelegatingMapWriter(this, handler);
        this.webView.addJsListener(name, boundHandler);
    }

    @Override
    public final void release() {
        this.webView.destroy();
    }

    @Override
    public final boolean isActive() {
        return this.webView.isDestroyed();
    }

    @Override
    public final void onNamedMessage(String name, String payload) {
        JsEventHelper.invoke(this, name, payload);
    }

    @Override
    public final void onEventWithParams(String name, Map map) {
        JsEventHelper.dispatchMap(this, name, map);
    }
}
