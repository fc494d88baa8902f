/*
 * Runnable that stops a CustomVideoView: when the owner's handle is set, it is cast to
 * CustomVideoView and its onStop is called.
 */
package app.core.internal;

public final class ViewRefresher implements Runnable {
  public final SurfaceVideoView owner;

  public ViewRefresher(SurfaceVideoView owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    final Handle webView = owner.handle;
    if (webView != null) {
      final CustomVideoView webView0 = (CustomVideoView) webView;
      webView0.onStop();
    }
  }
}
