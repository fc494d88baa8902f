package app.core.internal;

import android.webkit.CookieManager;

import ads.banner.internal.FlagStore;

import java.util.concurrent.Callable;

public final class CookieCallable implements Callable {

    public final CookieManager cookieManager;

    public CookieCallable(CookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    @Override
    public final Object call() {
        String cookie = "";
        CookieManager manager = this.cookieManager;
        if (manager != null) {
            cookie = manager.getCookie((String) FlagStore.instance.reader.get(Flags3.cookieKey));
        }
        return cookie;
    }
}
