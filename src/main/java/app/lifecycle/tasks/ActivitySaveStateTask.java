/*
 * Asks the remote session service for state to save with an activity, handing it the
 * BlockingBundleResult that the listener's save-state callback waits on for up to 50 ms. No
 * onCallFailed override sets that result, so on failure the waiting callback just runs out its
 * wait.
 */
package app.lifecycle.tasks;

import com.google.android.gms.dynamic.ObjectWrapper;

import shared.util.ParcelUtils;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivitySaveStateTask extends RemoteTask {
    public final ActivityLifecycleListener owner;
    public final BlockingBundleResult result;
    public final Activity value;

    public ActivitySaveStateTask(ActivityLifecycleListener activityLifecycleListener, Activity activity, BlockingBundleResult blockingBundleResult) {
        super(activityLifecycleListener.manager, true);
        this.owner = activityLifecycleListener;
        this.value = activity;
        this.result = blockingBundleResult;
    }

    @Override
    public final void performCall() throws RemoteException {
        SessionService service = this.owner.manager.service;
        ParcelUtils.checkNotNull(service);
        service.attachListener(ObjectWrapper.wrap(this.value), this.result, this.endTime);
    }
}
