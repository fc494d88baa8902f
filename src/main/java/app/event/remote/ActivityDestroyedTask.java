package app.event.remote;

import sdk.mobile.services.common.util.checks.NullChecks;
import sdk.mobile.services.common.wrapper.EventDataFactory;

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
        NullChecks.checkNotNull(remoteService);
        remoteService.startTracking(EventDataFactory.wrap(this.activity), this.timestamp);
    }
}
