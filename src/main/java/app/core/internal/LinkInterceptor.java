package app.core.internal;

import app.listeners.StringDecryptor;


public final class LinkInterceptor extends BaseInterceptor {
    public LinkInterceptor(ActivityHost host) {
        super(host);
    }

    @Override
    public final boolean shouldOverrideUrl(String url) {
        String listenerKey = AdSizeUtil.extract(url);
        ActivityHost host = hostRef.get();
        if (null != host) {
            if (null != listenerKey) {
                host.putItem(listenerKey, this);
            }
        }

        Logger3.warn(StringDecryptor.decrypt(""));
        reportLink(
                url,
                listenerKey,
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
        );

        return false;
    }

    @Override
    public final void reset() {

    }
}
