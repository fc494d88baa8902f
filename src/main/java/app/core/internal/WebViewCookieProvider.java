/*
 * Produces a future for cookie data. get runs a CookieCallable on the CookieManager from
 * AppContainer's webViewSupport, on the ServiceDelegate's executor, under
 * RequestIdentity.COOKIE_FETCH. The task is limited to one second and any Exception is mapped
 * through ErrorToEmpty.
 */
package app.core.internal;

import ads.webview.client.AppContainer;

import android.content.Context;
import android.webkit.CookieManager;

import java.util.concurrent.TimeUnit;

public final class WebViewCookieProvider implements Provider5 {

    public final Provider5 settingsProvider;
    public final Provider5 contextProvider;

    @Override
    public final Object get() {
        ServiceDelegate delegate = (ServiceDelegate) this.settingsProvider.get();

        Context context = (Context) this.contextProvider.get();

        final CookieManager cookieManager = AppContainer.INSTANCE.webViewSupport.getCookieManager(context);
        final RequestIdentity cookieKey = RequestIdentity.COOKIE_FETCH;

        // The one-second timeout is attached before catchingWith, so the Exception mapping applies
        // to the timed chain.
        TaskChain taskChain = Utils.submitTask(new CookieCallable(cookieManager), delegate.executor, cookieKey, delegate)
                .withTimeout(1L, TimeUnit.SECONDS);

        Class<Exception> clazz = Exception.class;
        final ErrorToEmpty errorToEmpty = ErrorToEmpty.INSTANCE;

        // Any Exception goes to an ErrorMapper2 wrapping ErrorToEmpty. build returns the finished
        // chain as the provided object.
        return taskChain.catchingWith(clazz, new ErrorMapper2(errorToEmpty)).build();
    }


    public WebViewCookieProvider(final Provider5 settingsProvider, final Provider5 contextProvider) {
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }

}
