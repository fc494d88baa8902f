package app.event.remote;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/** AnalyticsService task: an activity saves its state; the service's state comes back through the callback. */
public final class SaveInstanceStateTask extends ServiceTask {
    public final ActivityLifecycleListener owner;
    public final Activity activity;
    public final BlockingBundleResult callback;

    public SaveInstanceStateTask(ActivityLifecycleListener owner, Activity activity, BlockingBundleResult callback) {
        super(owner.analytics, true);
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner.analytics).queryValue(ObjectWrapper.wrap(activity), callback, timestamp);
    }

    @Override
    public final void onFailure() {
        callback.onBundleReceived(null);
    }
}
