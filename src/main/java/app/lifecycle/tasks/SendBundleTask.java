/*
 * Remote task that passes a key, a value and an extras Bundle to the session's service through
 * sendBundle. Unlike the timed tasks it sends no startTime, and the proxy writes the three values
 * under transaction code 9.
 */
package app.lifecycle.tasks;

import android.os.Bundle;
import android.os.RemoteException;
import app.util.ParcelUtils;

public final class SendBundleTask extends RemoteTask {
   public final MeasurementClient session;
   public final String key;
   public final String value;
   public final Bundle extras;

   public SendBundleTask(MeasurementClient session, String key, String value, Bundle extras) {
      super(session, true);
      this.session = session;
      this.key = key;
      this.value = value;
      this.extras = extras;
   }

   @Override
   public final void performCall() throws RemoteException {
      SessionService service = this.session.service;
      ParcelUtils.checkNotNull(service);
      service.sendBundle(this.key, this.value, this.extras);
   }
}
