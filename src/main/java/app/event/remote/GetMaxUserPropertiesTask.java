package app.event.remote;

import android.os.RemoteException;

/** AnalyticsService task: asks for the most user properties allowed. */
public final class GetMaxUserPropertiesTask extends ServiceTask {
    public final AnalyticsService owner;
    public final String key;
    public final BlockingBundleResult callback;

    public GetMaxUserPropertiesTask(AnalyticsService owner, String key, BlockingBundleResult callback) {
        super(owner, true);
        this.owner = owner;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner).fetchString(key, callback);
    }

    @Override
    public final void onFailure() {
        callback.onBundleReceived(null);
    }
}
