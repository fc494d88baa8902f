/*
 * Transformer that ignores its input, prepares a web view and returns a renderer. The view gets a
 * transparent background when the settings ask for autoplay. It is then refreshed and paused, and
 * the renderer comes from the service locator.
 */
package app.core.internal;

public final class ResponseMapper2 implements Transformer {
  public final BrowserWebView view;
  public final SettingsPayload feedbackAdResponseWrapper;
  public final ServiceLocator3 rendererFactoryProvider;

  public ResponseMapper2(AsyncRequestHandler2 ignored, BrowserWebView view, SettingsPayload feedbackAdResponseWrapper, ServiceLocator3 rendererFactoryProvider) {
    this.view = view;
    this.feedbackAdResponseWrapper = feedbackAdResponseWrapper;
    this.rendererFactoryProvider = rendererFactoryProvider;
  }

  @Override
  public Object apply(Object input) {
    BrowserWebView adWebView = this.view;
    SettingsPayload feedbackAdResponseWrapperx = this.feedbackAdResponseWrapper;
    ServiceLocator3 rendererFactory = this.rendererFactoryProvider;
    if (feedbackAdResponseWrapperx.autoplay) {
      adWebView.setTransparentBackground();
    }

    adWebView.refresh();
    adWebView.onPause();
    return rendererFactory.getRenderer();
  }
}
