/*
 * Closes whatever is open for the receiver: its ad loader with code 3, then the main overlay or,
 * if that is absent, the secondary overlay.
 */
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
    OverlayActivity overlayActivity = jsMessageHandler.getOverlayController();
    if (overlayActivity != null) {
      overlayActivity.close();
    } else {
      overlayActivity = jsMessageHandler.getSecondaryOverlay();
      if (overlayActivity != null) {
        overlayActivity.close();
        return;
      }
      // Reached only when neither overlay exists, so a warning is logged instead.
      Logger3.warn(
          StringDecryptor.decrypt(""));
    }
  }
}
