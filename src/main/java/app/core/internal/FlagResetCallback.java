package app.core.internal;

import java.util.Map;

/**
 * Handler that clears the pending-response flag on the parent bundle's viewability tracker; the
 * map is ignored, and the target must be a BrowserWebView or the cast throws.
 */
public final class FlagResetCallback implements Handler2 {
  public final ExecutorBundle parent;

  public FlagResetCallback(ExecutorBundle parent) {
    this.parent = parent;
  }

  @Override
  public void handle(Object target, Map map) {
    ExecutorBundle adManagerTaskResult = parent;
    BrowserWebView webView = (BrowserWebView) target;
    adManagerTaskResult.viewabilityTracker.hasPendingResponse = false;
  }
}
