package ads.internal.services;

import ads.banner.internal.BundleJsonConverter;
import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;

/** The SDK's shared services reached statically: the app container's parts and the bundle-to-JSON converter. */
public final class AdServices {
    public static final BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
    public static final BundleJsonConverter bundleJsonConverter = new BundleJsonConverter();

    private AdServices() {
    }
}
