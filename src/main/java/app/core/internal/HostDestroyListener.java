/*
 * On release, asks the host web view's ad client, when one is present, to attach its overlay once
 * ready.
 */
package app.core.internal;

import app.sdk.ads.core.webview.client.ScrollController;

public final class HostDestroyListener implements Releasable {
    public final BrowserWebView host;

    public HostDestroyListener(BrowserWebView browserWebView) {
        this.host = browserWebView;
    }

    @Override
    public final void release() {
        BrowserWebView browserWebViewReference = this.host;
        // Nothing happens when the host has no ad client. A non-null client must be a
        // ScrollController, or the cast throws.
        if (browserWebViewReference.getAdClient() != null) {
            ((ScrollController) browserWebViewReference.getAdClient()).attachOverlayWhenReady();
        }
    }
}
