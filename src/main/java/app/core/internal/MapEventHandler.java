/*
 * Forwards each event's params unchanged to the owner builder's eventBridge under a name from
 * StringDecryptor.decrypt. The target must be a BrowserWebView, or the cast throws
 * ClassCastException.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Map;

public final class MapEventHandler implements Handler2 {
   public final ViewBuilder2 owner;

   public MapEventHandler(ViewBuilder2 owner) {
      this.owner = owner;
   }

   @Override
   public final void handle(Object target, Map params) {
      ViewBuilder2 builder = this.owner;
      BrowserWebView webView = (BrowserWebView)target;
      builder.eventBridge.send(StringDecryptor.decrypt(""), params);
   }
}
