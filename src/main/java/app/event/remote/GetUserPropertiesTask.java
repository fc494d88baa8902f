package app.event.remote;

import android.os.RemoteException;

/** AnalyticsService task: asks for the user properties. */
public final class GetUserPropertiesTask extends ServiceTask {
    public final AnalyticsService owner;
    public final String origin;
    public final String name;
    public final boolean publicOrigin;
    public final BlockingBundleResult callback;

    public GetUserPropertiesTask(AnalyticsService owner, String origin, String name, boolean publicOrigin, BlockingBundleResult callback) {
        super(owner, true);
        this.owner = owner;
        this.origin = origin;
        this.name = name;
        this.publicOrigin = publicOrigin;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner).fetchUserProperties(origin, name, publicOrigin, callback);
    }

    @Override
    public final void onFailure() {
        callback.onBundleReceived(null);
    }
}
