/*
 * Forwards an activity's creation to the remote session service on the client's worker thread,
 * passing along at most one nested bundle from the saved instance state. The listener builds this
 * task from its created callback, and RemoteTask.run calls performCall, which reads the service
 * from the listener's client only when the task runs.
 */
package app.lifecycle.tasks;

import com.google.android.gms.dynamic.ObjectWrapper;
import app.listeners.StringDecryptor;


import shared.util.ParcelUtils;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

public final class ActivityCreatedTask extends RemoteTask {
    public final ActivityLifecycleListener owner;
    public final Bundle savedState;
    public final Activity value;

    public ActivityCreatedTask(ActivityLifecycleListener activityLifecycleListener, Bundle bundle, Activity activity) {
        super(activityLifecycleListener.manager, true);
        this.owner = activityLifecycleListener;
        this.savedState = bundle;
        this.value = activity;
    }

    @Override
    public final void performCall() throws RemoteException {
        Bundle bundle;
        // A null saved state stays null. Otherwise a new bundle holds at most that one entry, and
        // it stays empty when the key is absent or maps to something other than a Bundle.
        if (this.savedState != null) {
            // Copy only the nested bundle under the known key
            bundle = new Bundle();
            if (this.savedState.containsKey(StringDecryptor.decrypt(""))) {
                Object obj = this.savedState.get(StringDecryptor.decrypt(""));
                if (obj instanceof Bundle) {
                    bundle.putBundle(StringDecryptor.decrypt(""), (Bundle) obj);
                }
            }
        } else {
            bundle = null;
        }
        SessionService service = this.owner.manager.service;
        ParcelUtils.checkNotNull(service);
        service.sendWithExtras(ObjectWrapper.wrap(this.value), bundle, this.endTime);
    }
}
