/*
 * Groups a context, a container view and a web view, with no current CustomVideoView at first.
 */
package app.core.internal;

import android.content.Context;
import android.view.ViewGroup;

public final class ViewContext {
    public final Context appContext;
    public final ViewGroup container;
    public final BrowserWebView presenter;
    public CustomVideoView current;

    public ViewContext(Context context, ViewGroup viewGroup, BrowserWebView webView) {
        // The application context is preferred so the holder does not keep an activity alive; the
        // passed context is used when it returns null.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.container = viewGroup;
        this.presenter = webView;
        this.current = null;
    }
}
