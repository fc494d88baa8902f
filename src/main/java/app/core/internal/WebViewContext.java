/*
 * Per-WebView context that bundles a SessionPartner, the WebView, an optional name and a ViewMode,
 * with a list and map that start empty and are filled by callers after construction.
 */
package app.core.internal;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebViewContext {

    /**
     * Created per instance and unsynchronized; only the reference is final, so contents can
     * change.
     */
    public final List items = new ArrayList<>();

    public final SessionPartner config;

    public final WebView webView;

    @Nullable
    public final String name;

    public final ViewMode scope;

    public final Map values = new HashMap<>();

    public final String namespace;

    public WebViewContext(final SessionPartner config, final WebView webView, @Nullable final String name, final ViewMode scope) {
        this.config = config;
        this.webView = webView;
        this.scope = scope;
        this.name = name;
        namespace = "";
    }
}
