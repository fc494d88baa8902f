package app.event.remote;

import android.os.Bundle;
import android.os.RemoteException;

/** AnalyticsService task: hands on the bundle of submitBundle. */
public final class SubmitBundleTask extends ServiceTask {
    public final AnalyticsService owner;
    public final String key;
    public final String name;
    public final Bundle bundle;

    public SubmitBundleTask(AnalyticsService owner, String key, String name, Bundle bundle) {
        super(owner, true);
        this.owner = owner;
        this.key = key;
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner).logRemoteEvent(key, name, bundle);
    }
}
