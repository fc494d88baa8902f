/*
 * Provider whose get() returns the shared static scheduled executor from AppExecutors; the module
 * argument is ignored.
 */
package app.core.internal;

import ads.webview.client.AppContainer;

public final class ConfigProvider5 implements DependencyProvider {
  public ConfigProvider5(Placeholder12 module) {
  }

  @Override
  public final Object get() {
    return AppExecutors.scheduledExecutor;
  }
}
