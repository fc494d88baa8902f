/*
 * Tears down a web view controller. It stops the tracker and then, under the state's lock,
 * destroys up to three web views, cancels pending work and clears the held references and
 * collections.
 */
package app.core.internal;

import java.util.concurrent.Future;

public final class ReleaseRunnable implements Runnable {
    public final WebViewController target;

    @Override
    public final void run() {
        WebViewController controller = this.target;
        controller.tracker.stop();
        WebViewState state = controller.state;
        // Holding the state's monitor keeps other code that synchronizes on the same state from
        // seeing a half-released state.
        synchronized (state) {
            BrowserWebView webView = state.mainWebView;
            // Each view is destroyed only if present, and its field is nulled either way, so
            // running this twice does no harm.
            if (webView != null) {
                webView.destroy();
            }
            state.mainWebView = null;
            BrowserWebView webView2 = state.secondaryWebView;
            if (webView2 != null) {
                webView2.destroy();
            }
            state.secondaryWebView = null;
            BrowserWebView webView3 = state.tertiaryWebView;
            if (webView3 != null) {
                webView3.destroy();
            }
            state.tertiaryWebView = null;
            Future future = state.pendingTask;
            if (future != null) {
                // Passing false lets a task that is already running finish rather than be
                // interrupted.
                future.cancel(false);
            }
            state.pendingTask = null;
            ListenableValueFuture listenableValueFuture = state.pendingFuture;
            if (listenableValueFuture != null) {
                listenableValueFuture.cancel(false);
            }
            state.pendingFuture = null;
            state.activeView = null;
            // The collections are cleared in place, so any other holder of them also sees them
            // empty.
            state.pendingActions.clear();
            state.registeredHandlers.clear();
            // Dropping the context and activity references lets them be garbage collected after
            // teardown.
            state.context = null;
            state.activity = null;
            state.container = null;
            state.overlay = null;
            state.adListener = null;
            state.adResponse = null;
            state.requestParams = null;
            state.eventHandler = null;
            state.videoController = null;
            state.clickListener = null;
            state.adSize = null;
        }
    }

    public ReleaseRunnable(WebViewController controller) {
        this.target = controller;
    }
}
