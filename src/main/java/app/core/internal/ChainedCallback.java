package app.core.internal;

import ads.overlay.OverlayCallbacks;

/** The overlay callbacks of an ad's web view (not interstitial): hands each overlay event on to the callbacks its client holds. */
public final class ChainedCallback implements OverlayCallbacks {
    public final BrowserWebView webView;
    public final OverlayCallbacks delegate;

    public ChainedCallback(BrowserWebView webView, OverlayCallbacks delegate) {
        this.webView = webView;
        this.delegate = delegate;
    }

    @Override
    public final void onDestroy() {
        if (delegate != null) {
            delegate.onDestroy();
        }
    }

    @Override
    public final void onStart() {
        if (delegate != null) {
            delegate.onStart();
        }
    }

    @Override
    public final void onStop() {
        if (delegate != null) {
            delegate.onStop();
        }
    }

    @Override
    public final void onPause() {
        if (delegate != null) {
            delegate.onPause();
        }
    }

    @Override
    public final void onOrientationChange(int orientation) {
        if (delegate != null) {
            delegate.onOrientationChange(orientation);
        }
    }

    @Override
    public final void onResume() {
        if (delegate != null) {
            delegate.onResume();
        }
    }
}
