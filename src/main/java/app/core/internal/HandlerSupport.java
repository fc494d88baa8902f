package app.core.internal;

import ads.banner.internal.ParcelHolder;

import android.net.Uri;
import android.view.View;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

/** The steps the click gmsg handlers share: telling the overlay of the click, and the click URL with the web view's click signals. */
public final class HandlerSupport {
    private HandlerSupport() {
    }

    /** Tells the ad's close listener of the click, as the other click handler (WeakEventListener) does under the same flag. */
    public static void applyOverlay(Map params, OverlayClosable overlay) {
        if (overlay != null && (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.overlayEvents)) {
            overlay.onClose();
        }
    }

    /** The click URL, with the click signals added when the web view's rewriter tracks it (as ScrollController does for clicks). */
    public static ListenableFuture requestAsync(BrowserWebView webView, String url) {
        Uri uri = Uri.parse(url);
        ClickUrlRewriter rewriter = webView.getConfig2();
        if (rewriter != null && rewriter.hasTrackedSuffix(uri)) {
            try {
                uri = rewriter.rewriteClickUrl(uri, webView.getContext(), (View) webView, webView.getActivity());
            } catch (ConfigException2 e) {
                Logger3.warn(url);
            }
        }
        return Futures.immediateFuture(uri.toString());
    }
}
