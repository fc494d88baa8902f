/*
 * Runnable that parses a stored URI string and hands the result to the navigation listener of the
 * owner's web view, logging a warning instead when no listener is set. The web view field is cast
 * to AdWebView, so it must be one, or the cast fails.
 */
package app.core.internal;

import android.net.Uri;

import java.util.Objects;

import text.codec.DecryptStrSw;

public final class UriDispatchRunnable implements Runnable {
    public final AdWebViewHolder owner;
    public final String uriString;

    public UriDispatchRunnable(AdWebViewHolder instance,
                               String uri) {
        this.owner = instance;
        this.uriString = uri;
    }

    @Override
    public final void run() {
        AdWebViewHolder instance = this.owner;
        String uri = this.uriString;
        Objects.requireNonNull(instance);
        Uri parsed = Uri.parse(uri);
        NavigationListener listener = ((AdWebView) instance.client.webView).navigationListener;
        if (listener == null) {
            AdLogger.warn(DecryptStrSw.decrypt(""));
        } else {
            listener.onNavigate(parsed);
        }
    }
}
