/*
 * Provider that returns a newly generated random UUID in its standard string form on every get().
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;

import java.util.UUID;

public final class UuidSupplier implements DependencyProvider {
  @Override
  public final Object get() {

    BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
    String uuid = UUID.randomUUID().toString();
    Checks.checkNotNull(uuid);
    return uuid;
  }
}
