/*
 * Queued when an activity is destroyed: on the executor thread it fetches the owner's remote
 * service and passes it the wrapped activity with this task's inherited timestamp.
 */
package app.event.remote;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityDestroyedTask extends ServiceTask {
    public final ActivityLifecycleListener owner;
    public final Activity activity;

    public ActivityDestroyedTask(ActivityLifecycleListener activityLifecycleListener, Activity activity) {
        super(activityLifecycleListener.analytics, true);
        this.owner = activityLifecycleListener;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        RemoteAnalyticsService remoteService = AnalyticsService.getRemoteService(this.owner.analytics);
        // Throws when no remote service has been assigned yet, so the remote call is never made on
        // null.
        Preconditions.checkNotNull(remoteService);
        remoteService.startTracking(ObjectWrapper.wrap(this.activity), this.timestamp);
    }
}
