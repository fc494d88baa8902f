package app.cache.net;

import ads.webview.client.AppContainer;
import app.ads.browser.util.BackgroundTask;
import app.core.internal.UrlChecker;

import android.content.Context;

/**
 * Prefetches data for a key through {@link ParcelStore}.
 */
public final class PrefetchTask extends BackgroundTask {
    public final UrlChecker store;
    public final String key;

    /**
     * Construct prefetch task.
     *
     * @param context A context of application
     * @param domain  Prefetch domain, resolved through {@link AppEnvironment}.
     * @param key     Key to prefetch
     */
    public PrefetchTask(Context context, String domain, String key) {
        String url = AppContainer.INSTANCE.browserUtils.getUserAgent(context, domain);
        this.store = new UrlChecker(url);
        this.key = key;
    }

    @Override
    public final void execute() {
        this.store.urlIsAvailable(this.key);
    }
}
