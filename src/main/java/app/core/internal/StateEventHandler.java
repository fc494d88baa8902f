/*
 * Handles a state message from a BrowserWebView by checking which of three keys the parameter map
 * contains. The keys are tested in order, so only the first match acts. The first two keys raise
 * or lower the client's pending count before finishLoad. The third reports 10005, marks the client
 * as an error page with code 10004 and a description, finishes the load, and destroys the ad web
 * view.
 */
package app.core.internal;

import app.sdk.ads.core.webview.client.ScrollController;

import java.util.Map;
import app.listeners.StringDecryptor;

public final class StateEventHandler implements Handler2 {
  public StateEventHandler() {}

  @Override
  public final void handle(Object obj, Map s) {
    BrowserWebView view = (BrowserWebView) obj;

    if (s.keySet().contains(StringDecryptor.decrypt(""))) {
      ScrollController client = (ScrollController) view.getClient();
      // Enters and leaves the client's lock before the count is updated.
      synchronized (client.lock) {}
      client.pendingCount++;
      client.finishLoad();
    } else if (s.keySet().contains(StringDecryptor.decrypt(""))) {
      ScrollController client = (ScrollController) view.getClient();
      client.pendingCount--;
      client.finishLoad();
    } else if (s.keySet().contains(StringDecryptor.decrypt(""))) {
      ScrollController client = (ScrollController) view.getClient();
      DiagnosticsWriter writer = client.webViewHolder;

      // The diagnostics writer may be absent; in that case only the error state is set.
      if (writer != null) {
        writer.report(10005);
      }

      client.isErrorPage = true;
      client.errorCode = 10004;
      client.errorDescription = StringDecryptor.decrypt("");
      // finishLoad runs after the error fields are set and before the web view is destroyed.
      client.finishLoad();

      client.adWebView.destroy();
    }
  }
}
