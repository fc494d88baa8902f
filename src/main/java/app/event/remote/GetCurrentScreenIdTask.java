package app.event.remote;

import android.os.RemoteException;

/** AnalyticsService task: asks for the current screen id. */
public final class GetCurrentScreenIdTask extends ServiceTask {
    public final AnalyticsService owner;
    public final BlockingBundleResult callback;

    public GetCurrentScreenIdTask(AnalyticsService owner, BlockingBundleResult callback) {
        super(owner, true);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner).clearCallback(callback);
    }

    @Override
    public final void onFailure() {
        callback.onBundleReceived(null);
    }
}
