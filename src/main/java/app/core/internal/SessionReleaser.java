/*
 * Event callback that closes the overlay activity of a web view session.
 */
package app.core.internal;

import ads.overlay.OverlayActivity;

public final class SessionReleaser implements Callback7 {
    public final BrowserWebView session;

    public SessionReleaser(BrowserWebView browserWebView) {
        this.session = browserWebView;
    }

    @Override
    public final void onEvent() {
        OverlayActivity overlayActivity;
        BrowserWebView browserWebView = this.session;
        // Does nothing when there is no session or the session has no overlay controller.
        if (browserWebView == null || (overlayActivity = browserWebView.getOverlayController()) == null) {
            return;
        }
        overlayActivity.close();
    }
}
