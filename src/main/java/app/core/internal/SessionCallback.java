/*
 * Puts the AdLoadController delivered as a result on the host and starts its load, and clears it
 * again on completion. Both steps run while holding the host's monitor.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;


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
         // Only when the FORWARD_REQUEST_SOURCE flag is set is the host's source copied into the
         // controller options before load.
         if ((Boolean)ParcelHolder.instance.parcelHelpers.get(Flags3.FORWARD_REQUEST_SOURCE)) {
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
