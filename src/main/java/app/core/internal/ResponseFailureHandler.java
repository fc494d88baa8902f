package app.core.internal;

import ads.overlay.OverlayActivity;

import app.listeners.StringDecryptor;

import java.util.Map;

public final class ResponseFailureHandler implements Handler2 {

  @Override
  public final void handle(Object receiver, Map dataString) {
    MapReceiver jsMessageHandler = (MapReceiver) receiver;
    if (jsMessageHandler.getAdLoader() != null) {
      ((AdLoader3) jsMessageHandler.getAdLoader()).close(3);
    }
    OverlayActivity overlayActivity = jsMessageHandler.getOverlay();
    if (overlayActivity != null) {
      overlayActivity.closeActivity();
    } else {
      overlayActivity = jsMessageHandler.getFallbackOverlay();
      if (overlayActivity != null) {
        overlayActivity.closeActivity();
        return;
      }
      Logger3.warn(
          StringDecryptor.decrypt(""));
    }
  }
}
