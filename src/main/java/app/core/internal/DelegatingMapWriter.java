/*
 * Forwards each handle call to the wrapped Handler2, always passing the stored AdWebView as the
 * target in place of the given one, together with the original map.
 */
package app.core.internal;

import java.util.Map;

public final class DelegatingMapWriter implements Handler2 {
   public final AdWebView loggerBridge;
   public final Handler2 handler;

   public DelegatingMapWriter(AdWebView loggerBridge, Handler2 marshaller) {
      this.loggerBridge = loggerBridge;
      this.handler = marshaller;
   }

    @Override
    public final void handle(Object target, Map params) {
        MapReceiver appEventListener = (MapReceiver) target;
        this.handler.handle(this.loggerBridge, params);
    }
}
