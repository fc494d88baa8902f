/*
 * UrlFilter that pings each URL it is asked about, using a fixed context and key.
 */
package app.ads.browser.util;

import ads.webview.client.AppContainer;
import app.core.internal.MainHandler;
import app.core.internal.UrlFilter;

import android.content.Context;

public final class UrlHandler implements UrlFilter {
    public final Context context;
    public final String key;

    public UrlHandler(Context context, String str) {
        this.context = context;
        this.key = str;
    }

    @Override
    public final boolean urlIsAvailable(String str) {
        MainHandler mainHandler = BrowserUtils.mainHandler;
        BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
        BrowserUtils.pingUrl(this.context, this.key, str);
        return true;
    }
}
