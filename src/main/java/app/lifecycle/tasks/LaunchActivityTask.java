/*
 * Remote task that forwards an Activity, a category and an action to the session's service through
 * launchActivity, stamped with the startTime inherited from RemoteTask. The Activity is wrapped
 * with ObjectWrapper so it can travel through the Binder call as an IObjectWrapper.
 */
package app.lifecycle.tasks;

import com.google.android.gms.dynamic.ObjectWrapper;
import android.app.Activity;
import android.os.RemoteException;
import app.util.ParcelUtils;

public final class LaunchActivityTask extends RemoteTask {
   public final MeasurementClient session;
   public final Activity activity;
   public final String category;
   public final String action;

   public LaunchActivityTask(MeasurementClient session, Activity activity, String category, String action) {
      super(session, true);
      this.session = session;
      this.activity = activity;
      this.category = category;
      this.action = action;
   }

   @Override
   public final void performCall() throws RemoteException {
      SessionService service = this.session.service;
      // The session's service must be set before this task runs, and it is checked before use.
      ParcelUtils.checkNotNull(service);
      service.launchActivity(ObjectWrapper.wrap(this.activity), this.category, this.action, this.startTime);
   }
}
