package app.event.remote;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/** AnalyticsService task: an activity was resumed. */
public final class ActivityResumedTask extends ServiceTask {
    public final ActivityLifecycleListener owner;
    public final Activity activity;

    public ActivityResumedTask(ActivityLifecycleListener owner, Activity activity) {
        super(owner.analytics, true);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner.analytics).beginAdUnitSession(ObjectWrapper.wrap(activity), timestamp);
    }
}
