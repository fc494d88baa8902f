package app.core.internal;

import ads.webview.client.flags.FlagRegistry;

public final class SessionCallback implements ResultCallback {
   public final AdLoadHost host;

   public SessionCallback(AdLoadHost host) {
      this.host = host;
   }

   @Override
   public final void onResult(Object result) {
      AdLoadHost lockedHost = this.host;
      synchronized(lockedHost) {
         lockedHost.controller = (AdLoadController)result;
         if ((Boolean)FlagRegistry.reader.getValue(ConfigKeys.FORWARD_REQUEST_SOURCE)) {
            lockedHost.controller.options.source = lockedHost.source;
         }

         lockedHost.controller.load();
      }
   }

   @Override
   public final void onComplete() {
      AdLoadHost lockedHost = this.host;
      synchronized(lockedHost) {
         lockedHost.controller = null;
      }
   }
}
