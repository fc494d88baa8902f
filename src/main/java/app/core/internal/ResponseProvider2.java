/*
 * Provider that takes the BrowserWebView from the inner provider and wraps it in a new
 * LifecycleBridge on each get call.
 */
package app.core.internal;

public final class ResponseProvider2 implements DependencyProvider {
  public final Provider5 provider;

  public ResponseProvider2(Provider5 provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    BrowserWebView webView = (BrowserWebView) provider.get();
    return new LifecycleBridge(webView);
  }
}
