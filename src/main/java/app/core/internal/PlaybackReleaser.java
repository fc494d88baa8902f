package app.core.internal;

public final class PlaybackReleaser implements Releasable {
  public final BrowserWebView handle;

  public PlaybackReleaser(BrowserWebView handle) {
    this.handle = handle;
  }

  @Override
  public final void release() {
    BrowserWebView handle = this.handle;
    if (handle.getClient() != null) {
      ((AdWebViewClient) handle.getClient()).attachOverlayWhenReady();
    }
  }
}
