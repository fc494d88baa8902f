package app.event.remote;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/** AnalyticsService task: an activity was paused. */
public final class ActivityPausedTask extends ServiceTask {
    public final ActivityLifecycleListener owner;
    public final Activity activity;

    public ActivityPausedTask(ActivityLifecycleListener owner, Activity activity) {
        super(owner.analytics, true);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner.analytics).resetSession(ObjectWrapper.wrap(activity), timestamp);
    }
}
