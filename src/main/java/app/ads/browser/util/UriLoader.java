/*
 * Callable that returns the query parameters of one URI.
 */
package app.ads.browser.util;

import ads.webview.client.AppContainer;
import app.core.internal.MainHandler;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class UriLoader implements Callable {
    public final Uri uri;

    public UriLoader(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object call() {
        MainHandler mainHandler = BrowserUtils.mainHandler;
        BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
        return BrowserUtils.getQueryParams(this.uri);
    }
}
