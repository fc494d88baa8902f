/*
 * Destroys the BrowserWebView delivered by a successful result; failures are ignored.
 */
package app.core.internal;

public final class ResourceDisposer implements ResultCallback9 {
  @Override
  public final void onFailure(Throwable th) {
  }

  @Override
  public final void onSuccess(Object obj) {
    final BrowserWebView webView = (BrowserWebView) obj;
    webView.destroy();
  }
}
