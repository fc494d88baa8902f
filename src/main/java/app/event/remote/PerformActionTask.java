package app.event.remote;

import android.os.Bundle;
import android.os.RemoteException;

/** AnalyticsService task: hands on an action bundle; the answer comes back through the callback. */
public final class PerformActionTask extends ServiceTask {
    public final AnalyticsService owner;
    public final Bundle actionData;
    public final BlockingBundleResult callback;

    public PerformActionTask(AnalyticsService owner, Bundle actionData, BlockingBundleResult callback) {
        super(owner, true);
        this.owner = owner;
        this.actionData = actionData;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner).fetchBundle(actionData, callback, timestamp);
    }

    @Override
    public final void onFailure() {
        callback.onBundleReceived(null);
    }
}
