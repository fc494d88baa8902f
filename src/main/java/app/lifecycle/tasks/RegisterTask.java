/*
 * Remote task that calls register on the session's service with a key, a value and a
 * BlockingBundleResult that receives the answer.
 */
package app.lifecycle.tasks;

import android.os.RemoteException;
import app.util.ParcelUtils;

public final class RegisterTask extends RemoteTask {
   public final MeasurementClient session;
   public final String key;
   public final String value;
   public final BlockingBundleResult callback;

   public RegisterTask(MeasurementClient session, String key, String value, BlockingBundleResult callback) {
      super(session, true);
      this.session = session;
      this.key = key;
      this.value = value;
      this.callback = callback;
   }

   @Override
   public final void onCallFailed() {
      // When the remote call fails the callback is still given a result, null, so whoever reads
      // that callback sees null instead of nothing.
      this.callback.setResult(null);
   }

   @Override
   public final void performCall() throws RemoteException {
      SessionService service = this.session.service;
      ParcelUtils.checkNotNull(service);
      service.register(this.key, this.value, this.callback);
   }
}
