/*
 * On release, tells the web view's client, cast to ScrollController, to attach its overlay when
 * ready; if the view has no client, nothing happens.
 */
package app.core.internal;

import app.sdk.ads.core.webview.client.ScrollController;

public final class PlaybackReleaser implements Releasable {
  public final BrowserWebView handle;

  public PlaybackReleaser(BrowserWebView handle) {
    this.handle = handle;
  }

  @Override
  public final void release() {
    BrowserWebView handle = this.handle;
    if (handle.getClient() != null) {
      ((ScrollController) handle.getClient()).attachOverlayWhenReady();
    }
  }
}
