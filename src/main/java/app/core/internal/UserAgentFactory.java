/*
 * Produces the user agent string from the shared BrowserUtils, using the module's context and app
 * version name. A null config throws NullPointerException, and the result passes through
 * Checks.checkNotNull before it is returned.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;

import java.util.Objects;

public final class UserAgentFactory implements DependencyProvider {
    public final ModuleConfig moduleConfig;

    public UserAgentFactory(ModuleConfig ob) {
        this.moduleConfig = ob;
    }

    @Override
    public final Object get() {
        ModuleConfig config = this.moduleConfig;
        Objects.requireNonNull(config);
        BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
        VersionParcelable appConfig = config.appConfig;
        String userAgent = browserUtils.getUserAgent(config.context, appConfig.versionName);
        Checks.checkNotNull(userAgent);
        return userAgent;
    }
}
