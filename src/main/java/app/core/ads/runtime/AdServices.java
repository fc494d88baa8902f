package app.core.ads.runtime;

import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;
import app.core.internal.WebViewFactory;

/** The SDK's shared services reached statically: the app container's parts. */
public final class AdServices {
    public static final BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
    public static final WebViewFactory webViewFactory = AppContainer.INSTANCE.webViewFactory;

    private AdServices() {
    }
}
