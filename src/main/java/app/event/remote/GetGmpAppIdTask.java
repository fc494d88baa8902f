package app.event.remote;

import android.os.RemoteException;

/** AnalyticsService task: asks for the app id. */
public final class GetGmpAppIdTask extends ServiceTask {
    public final AnalyticsService owner;
    public final BlockingBundleResult callback;

    public GetGmpAppIdTask(AnalyticsService owner, BlockingBundleResult callback) {
        super(owner, true);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner).registerCallback(callback);
    }

    @Override
    public final void onFailure() {
        callback.onBundleReceived(null);
    }
}
