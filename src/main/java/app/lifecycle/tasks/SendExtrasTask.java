/*
 * Remote task that hands an extras Bundle and the startTime inherited from RemoteTask to the
 * session's service through sendExtras, which the proxy sends as transaction code 8.
 */
package app.lifecycle.tasks;

import android.os.Bundle;
import android.os.RemoteException;
import app.util.ParcelUtils;

public final class SendExtrasTask extends RemoteTask {
   public final MeasurementClient session;
   public final Bundle extras;

   public SendExtrasTask(MeasurementClient session, Bundle extras) {
      super(session, true);
      this.session = session;
      this.extras = extras;
   }

   @Override
   public final void performCall() throws RemoteException {
      SessionService service = this.session.service;
      ParcelUtils.checkNotNull(service);
      service.sendExtras(this.extras, this.startTime);
   }
}
