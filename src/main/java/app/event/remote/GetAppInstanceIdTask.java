package app.event.remote;

import android.os.RemoteException;

/** AnalyticsService task: asks for the app instance id. */
public final class GetAppInstanceIdTask extends ServiceTask {
    public final AnalyticsService owner;
    public final BlockingBundleResult callback;

    public GetAppInstanceIdTask(AnalyticsService owner, BlockingBundleResult callback) {
        super(owner, true);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner).removeCallback(callback);
    }

    @Override
    public final void onFailure() {
        callback.onBundleReceived(null);
    }
}
