/*
 * Reports a paused activity to the remote session service. Because the single worker thread takes
 * tasks in order, this call follows any lifecycle tasks queued before it; the wrapped activity
 * goes out with the elapsed-time reading taken at construction.
 */
package app.lifecycle.tasks;

import com.google.android.gms.dynamic.ObjectWrapper;

import shared.util.ParcelUtils;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityPausedTask extends RemoteTask {
    public final ActivityLifecycleListener owner;
    public final Activity value;

    public ActivityPausedTask(ActivityLifecycleListener activityLifecycleListener, Activity activity) {
        super(activityLifecycleListener.manager, true);
        this.owner = activityLifecycleListener;
        this.value = activity;
    }

    @Override
    public final void performCall() throws RemoteException {
        SessionService service = this.owner.manager.service;
        ParcelUtils.checkNotNull(service);
        service.notifyFinished(ObjectWrapper.wrap(this.value), this.endTime);
    }
}
