/*
 * Builds and starts a banner ad load for a web view. On run it asks the app's cookie support for a
 * cookie manager and checks whether third-party cookies are accepted for the listener's web view.
 * It writes that flag into the supplied bundle, attaches the bundle as AdMob network extras to a
 * new request, and hands the request and callback to ClientLauncher.
 */
package ads.signals.webview;

import ads.webview.client.AppContainer;
import app.ads.core.AdFormat;
import app.ads.core.AdRequest;
import app.cache.api.ClientLauncher;
import app.cache.api.LoadCallback;
import app.listeners.StringDecryptor;

import android.os.Bundle;
import android.webkit.CookieManager;

import com.google.ads.mediation.admob.AdMobAdapter;

public final class AdRequestRunnable implements Runnable {
    public final LoadCallback callback;
    public final Bundle extras;
    public final ReadyListener listener;

    public AdRequestRunnable(ReadyListener readyListener, Bundle bundle, LoadCallback loadCallback) {
        this.listener = readyListener;
        this.extras = bundle;
        this.callback = loadCallback;
    }

    @Override
    public final void run() {
        ReadyListener readyListener = this.listener;
        Bundle bundle = this.extras;
        LoadCallback loadCallback = this.callback;
        // The cookie manager may be null; the flag then stays false and the load still goes ahead.
        CookieManager manager = AppContainer.INSTANCE.cookieSupport.getCookieManager(readyListener.context);
        boolean z = false;
        if (manager != null) {
            z = manager.acceptThirdPartyCookies(readyListener.webView);
        }
        bundle.putBoolean(StringDecryptor.decrypt(""), z);
        AdRequest.Builder requestBuilder = new AdRequest.Builder().addNetworkExtras(AdMobAdapter.class, bundle);
        ClientLauncher.start(readyListener.context, AdFormat.BANNER, new AdRequest(requestBuilder), loadCallback);
    }
}
