/*
 * When called, returns the cookie string that the given CookieManager holds for a URL taken from
 * the flag store; a null manager yields an empty string instead.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import android.webkit.CookieManager;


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
            cookie = manager.getCookie((String) ParcelHolder.instance.parcelHelpers.get(Flags3.cookieKey));
        }
        return cookie;
    }
}
