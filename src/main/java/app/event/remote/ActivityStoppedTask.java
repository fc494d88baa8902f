package app.event.remote;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/** AnalyticsService task: an activity was stopped. */
public final class ActivityStoppedTask extends ServiceTask {
    public final ActivityLifecycleListener owner;
    public final Activity activity;

    public ActivityStoppedTask(ActivityLifecycleListener owner, Activity activity) {
        super(owner.analytics, true);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner.analytics).endSession(ObjectWrapper.wrap(activity), timestamp);
    }
}
