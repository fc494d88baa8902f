/*
 * Handles a single preload request by reporting it as failed. It first registers itself on the
 * host web view under a key taken from the URL, then logs a warning and reports a failure. release
 * does nothing.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class LinkInterceptor extends StoredItem {
    public LinkInterceptor(BrowserWebView host) {
        super(host);
    }

    @Override
    public final boolean startPreloadSingle(String url) {
        // Registration is skipped when no key comes from the URL or the host is gone, but the
        // failure is still reported and false returned.
        String listenerKey = AdSizeUtil.extract(url);
        BrowserWebView host = hostRef.get();
        if (null != host) {
            if (null != listenerKey) {
                host.putItem(listenerKey, this);
            }
        }

        Logger3.warn(StringDecryptor.decrypt(""));
        reportFailure(
                url,
                listenerKey,
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
        );

        return false;
    }

    @Override
    public final void release() {

    }
}
