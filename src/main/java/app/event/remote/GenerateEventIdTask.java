package app.event.remote;

import android.os.RemoteException;

/** AnalyticsService task: asks for a new event id. */
public final class GenerateEventIdTask extends ServiceTask {
    public final AnalyticsService owner;
    public final BlockingBundleResult callback;

    public GenerateEventIdTask(AnalyticsService owner, BlockingBundleResult callback) {
        super(owner, true);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner).resetCallback(callback);
    }

    @Override
    public final void onFailure() {
        callback.onBundleReceived(null);
    }
}
