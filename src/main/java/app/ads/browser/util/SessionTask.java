/*
 * Background task that checks one URL through a UrlChecker.
 */
package app.ads.browser.util;

import ads.webview.client.AppContainer;
import app.core.internal.UrlChecker;

import android.content.Context;

public final class SessionTask extends BackgroundTask {
    public final String key;
    public final UrlChecker store;

    public SessionTask(Context context, String str, String str2) {
        // The user agent is resolved in the constructor, on the creating thread, not in execute.
        this.store = new UrlChecker(AppContainer.INSTANCE.browserUtils.getUserAgent(context, str));
        this.key = str2;
    }

    @Override
    public final void execute() {
        // The availability result is discarded.
        this.store.urlIsAvailable(this.key);
    }
}
