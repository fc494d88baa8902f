package app.event.remote;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/** AnalyticsService task: an activity was created (with its saved state). */
public final class ActivityCreatedTask extends ServiceTask {
    public final ActivityLifecycleListener owner;
    public final Bundle bundle;
    public final Activity activity;

    public ActivityCreatedTask(ActivityLifecycleListener owner, Bundle bundle, Activity activity) {
        super(owner.analytics, true);
        this.owner = owner;
        this.bundle = bundle;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner.analytics).logEventBundle(ObjectWrapper.wrap(activity), bundle, timestamp);
    }
}
